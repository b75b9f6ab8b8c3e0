uniform float smoothness;
uniform bool opening;

vec4 transition(vec2 uv) {
    float r = length(uv - 0.5) / 0.7071;
    float p = opening ? progress : 1.0 - progress;
    float m = smoothstep(p - smoothness, p, r);
    return opening ? mix(getToColor(uv), getFromColor(uv), m) : mix(getFromColor(uv), getToColor(uv), m);
}
