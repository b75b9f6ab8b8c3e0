uniform float size;
uniform float zoom;
uniform float colorSeparation;

vec4 transition(vec2 uv) {
    vec2 cell = fract(uv / size) - 0.5;
    vec2 p = uv + cell * size * zoom * 0.02 * progress * (1.0 - progress) * (1.0 + colorSeparation);
    return mix(getFromColor(p), getToColor(p), progress);
}
