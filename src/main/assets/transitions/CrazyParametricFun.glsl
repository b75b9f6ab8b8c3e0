uniform float amplitude;
uniform float speed;
uniform float frequency;
uniform float offset;

vec4 transition(vec2 uv) {
    vec2 wave = vec2(sin(uv.y * frequency * 0.1 + progress * speed), cos(uv.x * frequency * 0.1)) * amplitude * 0.005 * (1.0 - progress);
    return mix(getFromColor(uv + wave), getToColor(uv), smoothstep(0.0, 1.0 + offset, progress));
}
