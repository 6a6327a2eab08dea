package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** High contrast, less colour, with a yellow metallic tint. */
public class IFBrannanFilter extends IFFilter {

    public IFBrannanFilter(Context context) {
        // Keeps 70% of the colour; grey 0.8 becomes 0.89 before the tint.
        super("c = (mix(vec3(l), c, 0.7) - 0.5) * 1.3 + 0.5; c *= vec3(1.05, 1.0, 0.85);");
    }
}
