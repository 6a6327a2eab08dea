package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Washed out and brighter, with a yellow tint. */
public class IFWaldenFilter extends IFFilter {

    public IFWaldenFilter(Context context) {
        // Black lifts to (0.12, 0.12, 0.08) and white becomes (1, 1, 0.83).
        super("c = mix(vec3(l), c, 0.8) * vec3(0.9, 0.9, 0.75) + vec3(0.12, 0.12, 0.08);");
    }
}
