uniform vec2 pivot;
uniform float scale;
uniform float rotation;
uniform vec4 backColor;

vec4 transition(vec2 uv) {
    vec2 d = uv - pivot;
    float a = rotation * 6.2832 * progress;
    float z = mix(1.0, scale, 1.0 - abs(2.0 * progress - 1.0));
    vec2 p = vec2(d.x * cos(a) - d.y * sin(a), d.x * sin(a) + d.y * cos(a)) / max(z, 0.001) + pivot;
    vec4 c = (p.x < 0.0 || p.x > 1.0 || p.y < 0.0 || p.y > 1.0) ? backColor : mix(getFromColor(p), getToColor(p), progress);
    return c;
}
