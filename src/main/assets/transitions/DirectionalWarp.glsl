uniform vec2 direction;

vec4 transition(vec2 uv) {
    vec2 v = normalize(direction);
    float d = dot(uv - 0.5, v) + 0.5;
    float m = smoothstep(-0.1, 0.0, d - (progress * 1.2 - 0.1));
    return mix(getToColor(uv), getFromColor(uv), m);
}
