uniform vec4 bgcolor;

vec4 transition(vec2 uv) {
    float r = length((uv - 0.5) * vec2(ratio, 1.0));
    float open = abs(1.0 - 2.0 * progress);
    vec4 c = progress < 0.5 ? getFromColor(uv) : getToColor(uv);
    return r < open ? c : bgcolor;
}
