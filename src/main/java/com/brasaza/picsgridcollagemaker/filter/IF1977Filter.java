package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Faded, brighter, with a pink-red tint. */
public class IF1977Filter extends IFFilter {

    public IF1977Filter(Context context) {
        // Grey 0.5 becomes (0.65, 0.505, 0.57), with red and blue lifted most.
        super("c = c * vec3(1.1, 0.95, 1.0) + vec3(0.1, 0.03, 0.07);");
    }
}
