uniform float intensity;

vec4 transition(vec2 uv) {
    vec4 a = getFromColor(uv);
    vec4 b = getToColor(uv);
    vec4 grayA = vec4(vec3(dot(a.rgb, vec3(0.299, 0.587, 0.114))), 1.0);
    vec4 grayB = vec4(vec3(dot(b.rgb, vec3(0.299, 0.587, 0.114))), 1.0);
    return mix(mix(a, grayA, intensity), mix(grayB, b, 1.0 - intensity), progress);
}
