uniform float rippleSize;
uniform float rippleSpeed;

vec4 transition(vec2 uv) {
    vec2 d = uv - 0.5;
    float r = length(d);
    vec2 o = r > 0.0 ? d / r * sin(r * rippleSize - progress * rippleSpeed) * 0.03 * (1.0 - progress) : vec2(0.0);
    return mix(getFromColor(uv + o), getToColor(uv), progress);
}
