uniform ivec2 squares;
uniform float threshold;

vec4 transition(vec2 uv) {
    vec2 cell = floor(uv * vec2(squares));
    float r = fract(sin(dot(cell, vec2(12.9898, 78.233))) * 43758.5453);
    float m = smoothstep(0.0, -threshold, r - progress * (1.0 + threshold));
    return mix(getFromColor(uv), getToColor(uv), m);
}
