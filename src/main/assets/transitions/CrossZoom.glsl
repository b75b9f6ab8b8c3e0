uniform float strength;

vec4 transition(vec2 uv) {
    vec2 c = vec2(0.5);
    float z = 1.0 - strength * sin(progress * 3.1416);
    vec2 p = (uv - c) * z + c;
    return mix(getFromColor(p), getToColor(p), progress);
}
