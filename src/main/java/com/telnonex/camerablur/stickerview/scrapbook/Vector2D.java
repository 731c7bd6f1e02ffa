/*
 * A PointF that adds in-place normalization and a signed angle in degrees between two vectors.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.PointF;

public class Vector2D extends PointF {

	/**
	 * Changes both arguments. Start (1,0) and end (0,1) gives 90.
	 */
	public static float angleBetween(Vector2D start, Vector2D end) {
        start.normalize();
        end.normalize();
        return (float) Math.toDegrees(Math.atan2(end.y, end.x) - Math.atan2(start.y, start.x));
    }

    public void normalize() {
        float mag = (float) Math.sqrt(x * x + y * y);
        x /= mag;
        y /= mag;
    }
}
