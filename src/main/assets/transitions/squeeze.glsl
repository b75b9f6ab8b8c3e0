uniform float colorSeparation;

vec4 transition(vec2 uv) {
    float y = 0.5 + (uv.y - 0.5) / max(1.0 - progress, 0.001);
    if (y < 0.0 || y > 1.0) return getToColor(uv);
    vec4 a = getFromColor(vec2(uv.x, y));
    return vec4(getFromColor(vec2(uv.x + colorSeparation * progress, y)).r, a.g, getFromColor(vec2(uv.x - colorSeparation * progress, y)).b, 1.0);
}
