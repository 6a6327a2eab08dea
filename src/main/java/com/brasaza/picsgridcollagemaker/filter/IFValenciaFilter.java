/*
 * Keeps 85% of the colour, then maps black to a dark red-brown and white to warm cream.
 */
package com.brasaza.picsgridcollagemaker.filter;

import android.content.Context;

/** Faded, warm yellow, lower contrast. */
public class IFValenciaFilter extends IFFilter {

    public IFValenciaFilter(Context context) {
        super("c = mix(vec3(0.1, 0.05, 0.05), vec3(1.05, 0.97, 0.85), mix(vec3(l), c, 0.85));");
    }
}
