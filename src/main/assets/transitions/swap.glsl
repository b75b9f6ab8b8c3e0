uniform float reflection;
uniform float perspective;
uniform float depth;

vec4 transition(vec2 uv) {
    float x = uv.x;
    if (x < 1.0 - progress) return getFromColor(vec2(x / max(1.0 - progress, 0.001), uv.y)) * (1.0 - reflection * progress);
    return getToColor(vec2((x - 1.0 + progress) / max(progress, 0.001), uv.y)) * (1.0 - perspective * (1.0 - progress) / depth);
}
