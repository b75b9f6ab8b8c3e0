uniform vec3 color;

vec4 transition(vec2 uv) {
    vec4 c = mix(getFromColor(uv), getToColor(uv), progress);
    return c + vec4(color * (1.0 - abs(2.0 * progress - 1.0)) * 0.5, 0.0);
}
