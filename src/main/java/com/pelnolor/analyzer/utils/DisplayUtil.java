/*
 * Converts density-independent pixels to pixels by multiplying by the display density factor.
 */
package com.pelnolor.analyzer.utils;

import android.content.Context;

public class DisplayUtil {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
