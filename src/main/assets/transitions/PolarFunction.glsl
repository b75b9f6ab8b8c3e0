uniform int segments;

vec4 transition(vec2 uv) {
    vec2 p = uv - 0.5;
    float a = atan(p.y, p.x);
    float r = (cos(float(segments) * a) + 4.0) / 4.0 * progress;
    return length(p) < r ? getToColor(uv) : getFromColor(uv);
}
