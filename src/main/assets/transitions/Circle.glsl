uniform vec2 center;
uniform vec3 color;

vec4 transition(vec2 uv) {
    float r = length(uv - center);
    float open = abs(1.0 - 2.0 * progress) * 0.75;
    vec4 c = progress < 0.5 ? getFromColor(uv) : getToColor(uv);
    return r < open ? c : vec4(color, 1.0);
}
