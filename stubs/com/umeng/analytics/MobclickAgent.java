package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics page tracking (a hosted analytics service, not rebuilt): it
 * sends nothing.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
