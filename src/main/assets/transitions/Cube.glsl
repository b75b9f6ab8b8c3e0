uniform float shadowStrength;
uniform float perspective;
uniform float depthFactor;
uniform float zoom;

vec4 transition(vec2 uv) {
    float edge = 1.0 - progress;
    if (uv.x < edge) return getFromColor(vec2(uv.x / max(edge, 0.001), uv.y)) * (1.0 - shadowStrength * progress * perspective);
    return getToColor(vec2((uv.x - edge) / max(progress, 0.001), uv.y)) * (1.0 - depthFactor * (1.0 - progress) / zoom);
}
