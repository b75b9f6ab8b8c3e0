vec4 transition(vec2 uv) {
    float shift = step(0.5, fract(sin(floor(uv.y * 20.0) * 78.233) * 43758.5453)) * 0.1 * sin(progress * 3.1416);
    vec2 p = vec2(uv.x + shift, uv.y);
    return mix(getFromColor(p), getToColor(p), progress);
}
