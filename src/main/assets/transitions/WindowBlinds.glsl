vec4 transition(vec2 uv) {
    return fract(uv.y * 10.0) < progress ? getToColor(uv) : getFromColor(uv);
}
