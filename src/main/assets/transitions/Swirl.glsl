vec4 transition(vec2 uv) {
    vec2 p = uv - 0.5;
    float r = length(p);
    float a = (1.0 - r * 2.0) * 6.2832 * sin(progress * 3.1416);
    vec2 q = r < 0.5 ? vec2(p.x * cos(a) - p.y * sin(a), p.x * sin(a) + p.y * cos(a)) + 0.5 : uv;
    return mix(getFromColor(q), getToColor(q), progress);
}
