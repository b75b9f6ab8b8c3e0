uniform ivec2 size;
uniform float pause;
uniform float dividerWidth;
uniform vec4 bgcolor;
uniform float randomness;

vec4 transition(vec2 uv) {
    vec2 cell = floor(uv * vec2(size)) / vec2(size);
    float delay = fract(sin(dot(cell, vec2(12.9898, 78.233))) * 43758.5453) * randomness;
    float p = clamp((progress - delay) / max(1.0 - pause - delay, 0.001), 0.0, 1.0);
    vec2 inCell = fract(uv * vec2(size));
    if (inCell.x < dividerWidth || inCell.y < dividerWidth) return bgcolor;
    return p < 0.5 ? getFromColor(uv) : getToColor(uv);
}
