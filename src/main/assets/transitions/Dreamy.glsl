vec4 transition(vec2 uv) {
    vec2 p = uv + vec2(0.0, 0.03 * sin(uv.x * 30.0) * sin(progress * 3.1416));
    return mix(getFromColor(p), getToColor(p), progress);
}
