uniform vec4 steps;
uniform vec4 phases;

vec4 transition(vec2 uv) {
    vec4 a = getFromColor(uv);
    vec4 b = getToColor(uv);
    return mix(a, b, smoothstep(steps, phases, vec4(progress)));
}
