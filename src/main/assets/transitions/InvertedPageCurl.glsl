vec4 transition(vec2 uv) {
    float edge = 1.0 - progress;
    float curl = smoothstep(edge - 0.1, edge, uv.x + uv.y * 0.2 - 0.1);
    return mix(getFromColor(uv), getToColor(uv), curl);
}
