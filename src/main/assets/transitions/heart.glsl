vec4 transition(vec2 uv) {
    vec2 p = (uv - vec2(0.5, 0.4)) * 2.0;
    float h = pow(p.x * p.x + p.y * p.y - 0.3, 3.0) - p.x * p.x * p.y * p.y * p.y;
    float inside = h < 0.0 ? 1.0 : 0.0;
    return length(p) < progress * 2.0 * (0.5 + 0.5 * inside) ? getToColor(uv) : getFromColor(uv);
}
