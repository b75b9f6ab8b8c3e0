uniform float doorAngle;
uniform float doorOffset;
uniform float doorCount;

vec4 transition(vec2 uv) {
    float open = progress;
    float halfOpen = 0.5 * open;
    if (abs(uv.x - 0.5) < halfOpen) return getToColor(vec2(0.5 + (uv.x - 0.5) * (1.0 - doorOffset * (1.0 - open)), uv.y));
    float side = uv.x < 0.5 ? uv.x / max(0.5 - halfOpen, 0.001) * 0.5 : 1.0 - (1.0 - uv.x) / max(0.5 - halfOpen, 0.001) * 0.5;
    return getFromColor(vec2(side, uv.y)) * (1.0 - doorAngle * open / doorCount);
}
