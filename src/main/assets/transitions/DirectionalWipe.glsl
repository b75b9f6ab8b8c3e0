uniform vec2 direction;
uniform float wipeSoftness;

vec4 transition(vec2 uv) {
    vec2 v = normalize(direction);
    float d = dot(uv - 0.5, v) + 0.5;
    float m = smoothstep(progress * (1.0 + wipeSoftness) - wipeSoftness, progress * (1.0 + wipeSoftness), d);
    return mix(getToColor(uv), getFromColor(uv), m);
}
