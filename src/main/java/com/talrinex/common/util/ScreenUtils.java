/*
 * Screen width and dp-to-pixel conversion, both from the system display metrics.
 */
package com.talrinex.common.util;

import android.content.res.Resources;

/**
 * <p>屏幕尺寸与单位换算</p>
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
