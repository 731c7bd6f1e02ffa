package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.PointF;

public class Item_19 extends PointF {

	/**
	 * Normalizes both arguments in place, so callers' points are changed; the result is in degrees
	 * and may fall outside -180..180.
	 */
	public static float angleBetween(Item_19 start, Item_19 end) {
        start.normalize();
        end.normalize();
        return (float) Math.toDegrees(Math.atan2(end.y, end.x) - Math.atan2(start.y, start.x));
    }

    /**
     * A zero-length point divides by zero and becomes NaN.
     */
    public void normalize() {
        float mag = (float) Math.sqrt(x * x + y * y);
        x /= mag;
        y /= mag;
    }
}
