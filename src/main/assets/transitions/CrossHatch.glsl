uniform vec2 center;
uniform float threshold;
uniform float fadeEdge;

vec4 transition(vec2 uv) {
    float d = distance(uv, center);
    float m = smoothstep(progress * threshold * 0.5 - fadeEdge, progress * threshold * 0.5, d);
    return mix(getToColor(uv), getFromColor(uv), m);
}
