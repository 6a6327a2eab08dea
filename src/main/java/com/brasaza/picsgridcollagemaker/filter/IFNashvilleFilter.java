package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Faded pink-peach tones with lifted purple shadows. */
public class IFNashvilleFilter extends IFFilter {

    public IFNashvilleFilter(Context context) {
        // Black maps to (0.15, 0.05, 0.25) and white to (1.0, 0.9, 0.8).
        super("c = mix(vec3(0.15, 0.05, 0.25), vec3(1.0, 0.9, 0.8), c);");
    }
}
