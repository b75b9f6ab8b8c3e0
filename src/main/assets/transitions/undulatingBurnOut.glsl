uniform vec2 center;
uniform float smoothness;
uniform vec3 color;

vec4 transition(vec2 uv) {
    float d = distance(uv, center);
    float m = smoothstep(progress * 0.8 - smoothness, progress * 0.8, d);
    vec4 edge = vec4(color, 1.0) * (1.0 - abs(m - 0.5) * 2.0);
    return mix(getToColor(uv), getFromColor(uv), m) + edge * 0.2;
}
