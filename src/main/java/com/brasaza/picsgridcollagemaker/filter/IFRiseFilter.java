/*
 * Lifts shadows toward a brown floor and caps highlights warm, after a 0.85 gamma that brightens
 * midtones.
 */
package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Soft, low-contrast warm glow. */
public class IFRiseFilter extends IFFilter {

    public IFRiseFilter(Context context) {
        super("c = mix(vec3(0.1, 0.05, 0.0), vec3(1.05, 1.0, 0.9), pow(c, vec3(0.85)));");
    }
}
