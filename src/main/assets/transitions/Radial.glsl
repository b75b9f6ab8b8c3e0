uniform float rotationSpeed;

vec4 transition(vec2 uv) {
    vec2 p = uv - 0.5;
    float a = (atan(p.y, p.x) + 3.1416) / 6.2832;
    float m = smoothstep(progress - 0.05 * rotationSpeed, progress, a);
    return mix(getToColor(uv), getFromColor(uv), m);
}
