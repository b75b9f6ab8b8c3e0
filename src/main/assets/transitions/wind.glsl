uniform float size;

vec4 transition(vec2 uv) {
    float r = fract(sin(uv.y * 43758.5453) * 0.5 + 0.5);
    float m = smoothstep(0.0, -size, uv.x * (1.0 - size) + size * r - (progress * (1.0 + size)));
    return mix(getFromColor(uv), getToColor(uv), m);
}
