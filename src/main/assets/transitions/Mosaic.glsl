uniform int endX;
uniform int endY;

vec4 transition(vec2 uv) {
    vec2 end = vec2(float(endX), float(endY));
    vec2 p = fract(uv + end * progress * (1.0 - progress));
    return mix(getFromColor(p), getToColor(p), progress);
}
