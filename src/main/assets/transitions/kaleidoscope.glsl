uniform float angle;
uniform float power;
uniform float speed;

vec4 transition(vec2 uv) {
    vec2 p = uv - 0.5;
    float t = progress * speed;
    float a = atan(p.y, p.x) + angle * t;
    float r = length(p);
    vec2 q = vec2(cos(a), sin(a)) * r * (1.0 + power * 0.2 * sin(t * 3.1416)) + 0.5;
    return mix(getFromColor(q), getToColor(q), progress);
}
