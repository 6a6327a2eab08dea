package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Brighter, slightly cool, with a lighter centre. */
public class IFAmaroFilter extends IFFilter {

    public IFAmaroFilter(Context context) {
        // Grey 0.5 gives red 0.63 at the centre and 0.47 at the corners.
        super("c = pow(c, vec3(0.8)) * vec3(1.0, 1.02, 1.08) * (1.1 - v * 0.4);");
    }
}
