vec4 transition(vec2 uv) {
    return uv.x > 1.0 - progress ? getToColor(uv) : getFromColor(uv);
}
