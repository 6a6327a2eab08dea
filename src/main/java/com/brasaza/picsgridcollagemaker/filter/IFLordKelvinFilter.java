/*
 * Boosts red, cuts blue to 0.7, adds a small warm offset, then raises contrast 1.1 about mid-grey.
 */
package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Strongly warm orange. */
public class IFLordKelvinFilter extends IFFilter {

    public IFLordKelvinFilter(Context context) {
        super("c = (c * vec3(1.2, 1.0, 0.7) + vec3(0.08, 0.04, 0.0) - 0.5) * 1.1 + 0.5;");
    }
}
