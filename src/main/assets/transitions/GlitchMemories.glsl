vec4 transition(vec2 uv) {
    float shift = 0.03 * sin(progress * 3.1416) * sin(uv.y * 50.0);
    vec4 a = getFromColor(vec2(uv.x + shift, uv.y));
    vec4 b = getToColor(vec2(uv.x - shift, uv.y));
    return mix(a, b, progress);
}
