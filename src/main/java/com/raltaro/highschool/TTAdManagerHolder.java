/*
 * Initializes the ad SDK with the app's ad id at most once per process; the synchronized check of
 * sInit turns repeated or concurrent calls into no-ops.
 */
package com.raltaro.highschool;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talrinex.data.Constants;

/**
 * <p>广告SDK只初始化一次</p>
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static synchronized void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, Constants.ADV_ID);
            sInit = true;
        }
    }
}
