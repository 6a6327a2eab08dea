package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Faded warm sepia with a vignette. */
public class IFEarlybirdFilter extends IFFilter {

    public IFEarlybirdFilter(Context context) {
        // Grey 0.5 at the centre becomes about (0.56, 0.53, 0.48).
        super("c = mix(c, l * vec3(1.2, 1.0, 0.75), 0.4) * 0.85 + 0.1; c *= 1.0 - v * 0.6;");
    }
}
