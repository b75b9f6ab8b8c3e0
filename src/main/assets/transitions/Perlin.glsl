uniform float scale;
uniform float smoothness;
uniform float seed;

vec4 transition(vec2 uv) {
    vec2 cell = floor(uv * scale);
    float n = fract(sin(dot(cell, vec2(12.9898, 78.233)) + seed) * 43758.5453);
    float m = smoothstep(n - smoothness, n + smoothness, progress * (1.0 + 2.0 * smoothness) - smoothness);
    return mix(getFromColor(uv), getToColor(uv), m);
}
