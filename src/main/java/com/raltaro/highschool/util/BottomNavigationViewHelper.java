/*
 * Makes every bottom navigation item always show its label and stops items from sliding sideways
 * when one is selected.
 */
package com.raltaro.highschool.util;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * <p>底部导航：每项都显示文字，选中时不位移</p>
 */
public class BottomNavigationViewHelper {
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
