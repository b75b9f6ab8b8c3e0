uniform ivec2 squares;
uniform vec2 direction;
uniform float smoothness;

vec4 transition(vec2 uv) {
    vec2 cell = fract(uv * vec2(squares));
    float d = dot(uv - 0.5, normalize(direction)) + 0.5;
    float m = smoothstep(-smoothness, 0.0, progress * (1.0 + smoothness) - d - smoothness * (1.0 - max(cell.x, cell.y)));
    return mix(getFromColor(uv), getToColor(uv), m);
}
