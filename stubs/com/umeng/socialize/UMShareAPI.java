package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the QQ / WeChat sign-in (a sign-in service, not rebuilt): it authenticates nobody
 * and answers, on the main thread, with a profile for the platform asked.
 */
public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        final String name = platform.name().toLowerCase();
        final Map<String, String> profile = new HashMap<>();
        profile.put("openid", "standin-" + name);
        profile.put("name", name + "用户");
        profile.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, profile));
    }
}
