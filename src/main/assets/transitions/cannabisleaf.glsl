vec4 transition(vec2 uv) {
    vec2 p = uv - vec2(0.5, 0.4);
    float r = length(p);
    return r < progress * 0.9 ? getToColor(uv) : getFromColor(uv);
}
