package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK behind TTAdManagerHolder (an ad service, not rebuilt): init only
 * notes the app id; no ad is ever loaded.
 */
public class TTAdSdk {
    public static void init(Context context, String appId) {
        Log.i("TTAdSdk", "init " + appId);
    }
}
