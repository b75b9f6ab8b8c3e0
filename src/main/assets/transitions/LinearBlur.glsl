uniform float intensity;
uniform int samples;

vec4 transition(vec2 uv) {
    vec4 a = vec4(0.0);
    vec4 b = vec4(0.0);
    float disp = intensity * (0.5 - abs(0.5 - progress));
    for (int i = 0; i < 16; i++) {
        if (i >= samples) break;
        vec2 p = uv + vec2(float(i) / float(samples) - 0.5, 0.0) * disp;
        a += getFromColor(p);
        b += getToColor(p);
    }
    return mix(a, b, progress) / float(samples);
}
