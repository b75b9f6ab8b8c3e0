uniform ivec2 pixelSize;
uniform int pixelCount;

vec4 transition(vec2 uv) {
    float dist = min(progress, 1.0 - progress);
    float stepped = dist > 0.0 ? ceil(dist * float(pixelCount)) / float(pixelCount) : dist;
    vec2 squares = vec2(pixelSize) / max(stepped, 0.001);
    vec2 p = dist > 0.0 ? (floor(uv * squares) + 0.5) / squares : uv;
    return mix(getFromColor(p), getToColor(p), progress);
}
