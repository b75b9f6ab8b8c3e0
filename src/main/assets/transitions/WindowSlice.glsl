uniform float size;
uniform float orientation;

vec4 transition(vec2 uv) {
    float pr = smoothstep(-orientation, 0.0, uv.x - progress * (1.0 + orientation));
    float s = step(pr, fract(size * uv.x));
    return mix(getFromColor(uv), getToColor(uv), s);
}
