package com.brasaza.picsgridcollagemaker.filter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Base of the IF filters. Builds a fragment shader whose body changes the pixel colour c, given
 * its luminance l and its distance v from the image centre (0 to about 0.71). Plain arithmetic,
 * no lookup textures.
 */
abstract class IFFilter extends GPUImageFilter {

    IFFilter(String body) {
        // body must be GLSL statements ending in semicolons that use only c, l, v and t. The
        // result is clamped to 0 to 1, and alpha is kept from the input. v reaches about 0.71 at
        // the corners.
        super(NO_FILTER_VERTEX_SHADER, "precision mediump float;\n"
                + "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "void main() {\n"
                + "    vec4 t = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    vec3 c = t.rgb;\n"
                + "    float l = dot(c, vec3(0.299, 0.587, 0.114));\n"
                + "    float v = distance(textureCoordinate, vec2(0.5));\n"
                + "    " + body + "\n"
                + "    gl_FragColor = vec4(clamp(c, 0.0, 1.0), t.a);\n"
                + "}");
    }
}
