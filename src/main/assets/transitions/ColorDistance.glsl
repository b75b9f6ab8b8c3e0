uniform float colorPower;

vec4 transition(vec2 uv) {
    vec4 a = getFromColor(uv);
    vec4 b = getToColor(uv);
    float m = pow(progress, colorPower * distance(a, b) + 1.0);
    return mix(a, b, m);
}
