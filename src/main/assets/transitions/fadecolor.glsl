uniform vec3 color;
uniform float colorPhase;

vec4 transition(vec2 uv) {
    float p = progress;
    return mix(mix(vec4(color, 1.0), getFromColor(uv), smoothstep(1.0 - colorPhase, 0.0, p)), mix(vec4(color, 1.0), getToColor(uv), smoothstep(colorPhase, 1.0, p)), p);
}
