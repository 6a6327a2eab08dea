package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Faded, soft and slightly desaturated, with a vignette. */
public class IFSierraFilter extends IFFilter {

    public IFSierraFilter(Context context) {
        // Black rises to (0.15, 0.12, 0.1); corners dim to about 0.72.
        super("c = mix(vec3(0.15, 0.12, 0.1), vec3(0.95, 0.92, 0.85), mix(vec3(l), c, 0.8)) * (1.0 - v * 0.4);");
    }
}
