uniform float amplitude;
uniform float speed;

vec4 transition(vec2 uv) {
    vec2 d = uv - 0.5;
    float r = length(d);
    vec2 o = r < progress ? d * sin(r * amplitude - progress * speed) * 0.1 : vec2(0.0);
    return r < progress ? getToColor(uv + o) : getFromColor(uv);
}
