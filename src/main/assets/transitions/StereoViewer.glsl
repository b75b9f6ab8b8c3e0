uniform float zoom;
uniform float corner_radius;

vec4 transition(vec2 uv) {
    float z = mix(1.0, zoom, sin(progress * 3.1416));
    vec2 p = (uv - 0.5) / z + 0.5;
    vec2 q = abs(p - 0.5);
    if (max(q.x, q.y) > 0.5 - corner_radius * 0.1 * sin(progress * 3.1416) + 0.05) return vec4(0.0, 0.0, 0.0, 1.0);
    return mix(getFromColor(p), getToColor(p), progress);
}
