package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Saturated, high contrast, with a strong vignette. */
public class IFLomoFilter extends IFFilter {

    public IFLomoFilter(Context context) {
        // Corners darken to a quarter: 1 - 0.5 * 1.5.
        super("c = smoothstep(0.0, 1.0, mix(vec3(l), c, 1.4)); c *= 1.0 - v * v * 1.5;");
    }
}
