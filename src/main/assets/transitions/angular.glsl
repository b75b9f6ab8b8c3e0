uniform float startingAngle;

vec4 transition(vec2 uv) {
    float a = mod(atan(uv.y - 0.5, uv.x - 0.5) + radians(startingAngle), 6.2832) / 6.2832;
    return a < progress ? getToColor(uv) : getFromColor(uv);
}
