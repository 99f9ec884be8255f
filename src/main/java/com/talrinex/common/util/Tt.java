/*
 * Shows a short Toast with the given text in the given context.
 */
package com.talrinex.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * <p>Toast工具</p>
 */
public class Tt {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
