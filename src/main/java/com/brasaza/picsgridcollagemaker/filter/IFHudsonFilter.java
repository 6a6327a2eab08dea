package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Cool icy blue, brighter, with a light vignette. */
public class IFHudsonFilter extends IFFilter {

    public IFHudsonFilter(Context context) {
        // The brightness factor is 1.05 at the centre and about 0.84 at the corners.
        super("c = c * vec3(0.9, 1.0, 1.15) + vec3(0.0, 0.03, 0.08); c *= 1.05 - v * 0.3;");
    }
}
