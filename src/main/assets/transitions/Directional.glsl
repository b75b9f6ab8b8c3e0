uniform vec2 direction;

vec4 transition(vec2 uv) {
    vec2 p = uv + progress * sign(direction);
    vec2 f = fract(p);
    return (p.x < 0.0 || p.x > 1.0 || p.y < 0.0 || p.y > 1.0) ? getToColor(f) : getFromColor(p);
}
