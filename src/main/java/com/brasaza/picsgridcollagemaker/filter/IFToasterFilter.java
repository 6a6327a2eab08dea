package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Burnt warm orange with a glowing centre and dark edges. */
public class IFToasterFilter extends IFFilter {

    public IFToasterFilter(Context context) {
        // The lift turns negative past v = 0.5, darkening the outer edges.
        super("c = c * vec3(1.15, 0.95, 0.8) + vec3(0.1, 0.03, 0.0) * (1.0 - v * 2.0); c *= 1.0 - v * 0.5;");
    }
}
