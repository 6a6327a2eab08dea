package com.brasaza.picsgridcollagemaker.touch;

import android.graphics.PointF;

/**
 * A 2D vector, used for the span between the two pinch pointers.
 */
public class Vector2D extends PointF {

    public Vector2D() {
        super();
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * Signed angle from v1 to v2 in degrees, from -180 to 180, counter-clockwise positive in math
     * terms (clockwise on screen, where y points down).
     */
    public static float getAngle(Vector2D v1, Vector2D v2) {
        double a1 = Math.atan2(v1.y, v1.x);
        double a2 = Math.atan2(v2.y, v2.x);
        double degrees = Math.toDegrees(a2 - a1);
        // Wraps the difference into range: going from 170 to -170 degrees gives -340, reported as
        // 20.
        return (float) (degrees > 180 ? degrees - 360 : degrees < -180 ? degrees + 360 : degrees);
    }
}
