package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Cross-processed: high contrast, yellow-green highlights, blue shadows, vignette. */
public class IFXprollFilter extends IFFilter {

    public IFXprollFilter(Context context) {
        // Blue 0 to 1 maps to 0.15 to 0.85; corners darken to half.
        super("c = vec3(smoothstep(0.0, 1.0, c.r), c.g * 1.1, c.b * 0.7 + 0.15); c *= 1.0 - v * v;");
    }
}
