package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Black and white with a little more contrast. */
public class IFInkwellFilter extends IFFilter {

    public IFInkwellFilter(Context context) {
        // Luminance under 0.05 goes black and over 0.95 white, with an S-curve between.
        super("c = vec3(smoothstep(0.05, 0.95, l));");
    }
}
