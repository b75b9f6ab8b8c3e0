uniform float speed;

vec4 transition(vec2 uv) {
    vec2 p = uv - 0.5;
    float a = mod(atan(p.y, p.x) * speed, 1.5708) / 1.5708;
    return a < progress ? getToColor(uv) : getFromColor(uv);
}
