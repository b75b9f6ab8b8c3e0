uniform int slices;
uniform float speed;
uniform float bounce;
uniform float fallOffset;
uniform float vertical;

vec4 transition(vec2 uv) {
    float column = floor(uv.x * float(slices));
    float delay = fract(sin(column * 12.9898) * 43758.5453) * bounce;
    float fall = clamp((progress - delay) * speed, 0.0, 1.0) * (1.0 + fallOffset * vertical);
    vec2 p = vec2(uv.x, uv.y + fall);
    return p.y > 1.0 ? getToColor(uv) : getFromColor(p);
}
