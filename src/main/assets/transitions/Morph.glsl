uniform float strength;

vec4 transition(vec2 uv) {
    vec4 a = getFromColor(uv);
    vec4 b = getToColor(uv);
    vec2 o = (a.rg - b.rg) * strength;
    return mix(getFromColor(uv + o * progress), getToColor(uv - o * (1.0 - progress)), progress);
}
