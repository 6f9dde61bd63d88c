/*
 * Converts dp to pixels using the display density of the given resources; at density 2.0, 16 dp
 * gives 32.0.
 */
package com.fenlaren.fenlaren.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Dimension conversions.
 */
public class DimCalulator {

    public static float toPixel(int dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
