uniform float dotRadius;
uniform vec2 offset;

vec4 transition(vec2 uv) {
    vec2 p = fract((uv - offset) * dotRadius) - 0.5;
    return length(p) < progress / 1.414 * 1.2 ? getToColor(uv) : getFromColor(uv);
}
