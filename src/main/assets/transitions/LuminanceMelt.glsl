uniform bool flag;
uniform bool reverse;
uniform float threshold;

vec4 transition(vec2 uv) {
    vec4 a = getFromColor(uv);
    float l = dot(a.rgb, vec3(0.299, 0.587, 0.114));
    bool over = flag ? l > threshold : l < threshold;
    float y = reverse ? uv.y : 1.0 - uv.y;
    float m = over ? step(y, progress * 2.0) : step(y, progress);
    return mix(a, getToColor(uv), m);
}
