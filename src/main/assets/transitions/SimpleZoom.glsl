uniform float zoom_quickness;

vec4 transition(vec2 uv) {
    float z = 1.0 - smoothstep(0.0, zoom_quickness, progress) * 0.5;
    vec2 p = (uv - 0.5) * z + 0.5;
    return mix(getFromColor(p), getToColor(uv), smoothstep(zoom_quickness - 0.2, 1.0, progress));
}
