package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** High contrast, saturated and warm, with a vignette. */
public class IFHefeFilter extends IFFilter {

    public IFHefeFilter(Context context) {
        // A mix weight above 1 pushes each colour away from grey.
        super("c = (mix(vec3(l), c, 1.3) - 0.5) * 1.25 + 0.5; c *= vec3(1.08, 1.0, 0.85) * (1.05 - v * 0.5);");
    }
}
