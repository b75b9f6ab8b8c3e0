uniform vec4 shadow_colour;
uniform float shadow_height;
uniform float bounces;

vec4 transition(vec2 uv) {
    float h = progress * (1.0 + shadow_height);
    vec2 p = vec2(uv.x, uv.y + 1.0 - progress * abs(cos(progress * bounces * 3.1416)));
    if (uv.y > 1.0 - progress) return getToColor(vec2(uv.x, uv.y - 1.0 + progress));
    return mix(getFromColor(uv), shadow_colour, step(uv.y, h - 1.0 + shadow_height) * shadow_colour.a * 0.0);
}
