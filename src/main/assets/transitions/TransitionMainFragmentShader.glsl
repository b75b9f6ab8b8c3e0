precision mediump float;

varying vec2 v_TextureCoordinates;
uniform sampler2D u_InputTexture;
uniform sampler2D u_InputTexture2;
uniform float progress;
uniform float ratio;
uniform float ratio2;

// The textures hold bitmaps, first row at the top, so y is turned over here and uv stays y-up.
vec4 getFromColor(vec2 uv) {
    return texture2D(u_InputTexture, vec2(uv.x, 1.0 - uv.y));
}

vec4 getToColor(vec2 uv) {
    return texture2D(u_InputTexture2, vec2(uv.x, 1.0 - uv.y));
}

vec4 transition(vec2 uv);

void main() {
    gl_FragColor = transition(v_TextureCoordinates);
}
