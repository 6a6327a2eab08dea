/*
 * Keeps 60% of the colour and tints it purple. Contrast rises by 1.2 with grey 0.5 landing at
 * 0.45, and corners darken to 0.3.
 */
package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Dark, desaturated purple-brown with burnt edges. */
public class IFSutroFilter extends IFFilter {

    public IFSutroFilter(Context context) {
        super("c = (mix(vec3(l), c, 0.6) * vec3(1.0, 0.85, 0.95) - 0.5) * 1.2 + 0.45; c *= 1.0 - v * v * 1.4;");
    }
}
