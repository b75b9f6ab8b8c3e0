uniform float amplitude;
uniform float waves;
uniform float colorSeparation;

vec4 transition(vec2 uv) {
    vec2 p = uv + vec2(0.0, amplitude * 0.02 * sin(uv.x * waves + progress * 6.2832) * progress * (1.0 - progress));
    return mix(getFromColor(p), getToColor(p), progress);
}
