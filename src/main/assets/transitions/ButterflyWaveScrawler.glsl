uniform float amplitude;
uniform float waves;
uniform float colorSeparation;

vec4 transition(vec2 uv) {
    float wave = progress * (1.0 - progress);
    vec2 p = uv + vec2(0.0, amplitude * 0.02 * sin(uv.x * waves + progress * 6.2832) * wave);
    // Red and blue part to either side along the wave, most at mid-way.
    vec2 shift = vec2(colorSeparation * wave, 0.0);
    vec4 colour = mix(getFromColor(p), getToColor(p), progress);
    colour.r = mix(getFromColor(p + shift), getToColor(p + shift), progress).r;
    colour.b = mix(getFromColor(p - shift), getToColor(p - shift), progress).b;
    return colour;
}
