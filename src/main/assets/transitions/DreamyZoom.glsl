uniform float speed;
uniform float scale;

vec4 transition(vec2 uv) {
    float z = 1.0 + (scale - 1.0) * sin(progress * 3.1416);
    float a = speed * 0.05 * sin(progress * 3.1416);
    vec2 p = (uv - 0.5) / z;
    p = vec2(p.x * cos(a) - p.y * sin(a), p.x * sin(a) + p.y * cos(a)) + 0.5;
    return mix(getFromColor(p), getToColor(p), progress);
}
