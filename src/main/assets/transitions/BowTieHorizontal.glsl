vec4 transition(vec2 uv) {
    return abs(uv.y - 0.5) < progress * (1.0 - abs(uv.x - 0.5)) ? getToColor(uv) : getFromColor(uv);
}
