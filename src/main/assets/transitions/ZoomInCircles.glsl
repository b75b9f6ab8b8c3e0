vec4 transition(vec2 uv) {
    vec2 p = fract(uv * 4.0) - 0.5;
    return length(p) < progress * 0.75 ? getToColor(uv) : getFromColor(uv);
}
