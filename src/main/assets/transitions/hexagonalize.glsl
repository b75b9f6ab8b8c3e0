uniform int steps;
uniform float horizontalHexagons;

vec4 transition(vec2 uv) {
    float dist = 2.0 * min(progress, 1.0 - progress);
    dist = float(steps) > 0.0 ? ceil(dist * float(steps)) / float(steps) : dist;
    vec2 cell = dist > 0.0 ? (floor(uv * horizontalHexagons * dist * 4.0) + 0.5) / (horizontalHexagons * dist * 4.0) : uv;
    return mix(getFromColor(cell), getToColor(cell), progress);
}
