uniform vec4 shadow_colour;
uniform float shadow_height;
uniform float bounces;

// The next picture drops in from the top and bounces on the floor, with its shadow under it.
vec4 transition(vec2 uv) {
    float lift = (1.0 - progress) * abs(cos(progress * bounces * 3.1416));
    if (uv.y >= lift) return getToColor(vec2(uv.x, uv.y - lift));
    float shade = step(lift - shadow_height, uv.y) * (1.0 - lift) * shadow_colour.a;
    return mix(getFromColor(uv), vec4(shadow_colour.rgb, 1.0), shade);
}
