/*
 * Base Retrofit callback that turns every response into a BaseResp, using the body or, if that is
 * null, the parsed error body. The result is kept for subclasses through getBaseResp. When it is
 * not a success and its code is -10002, a login-expired local broadcast is sent, which
 * LoginExpiredReceiver handles. Subclasses that override onResponse must call super first to have
 * mBaseResp set and the broadcast sent.
 */
package com.talrinex.data.http;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrinex.common.Config;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.Ll;
import com.talrinex.data.Constants;
import com.talrinex.data.http.response.BaseResp;

import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>统一处理接口请求结果，登录过期时发送广播</p>
 */
public abstract class CommonCallback<T extends BaseResp> implements Callback<T> {
    public static final String TAG = "HttpCommonCallback";

    /**
     * Replaced by each response; stays null when neither body nor error body could be parsed.
     */
    private BaseResp mBaseResp;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Ll.i(TAG, "网络请求成功 " + call.request().toString());
        mBaseResp = response.body();
        // An unsuccessful HTTP status gives a null body, while the server's error JSON may still
        // be in the error body.
        if (mBaseResp == null) {
            Ll.w(TAG, "response.body() == null，尝试从response.errorBody()中获取");
            try {
                final ResponseBody responseBody = response.errorBody();
                final String errorJson = responseBody != null ? responseBody.string() : "";
                Ll.w(TAG, "response.errorBody().string() == " + errorJson);
                mBaseResp = GsonUtils.toObject(errorJson, BaseResp.class);
            } catch (IOException | JsonParseException e) {
                Ll.e(TAG, "response.errorBody().string() 转换成 BaseResp时出错: " + e.getMessage());
                e.printStackTrace();
            }
        }
        // Returns before the login-expired check, so an unreadable response never triggers the
        // broadcast.
        if (mBaseResp == null) {
            Ll.e(TAG, "!!!!!!!!!!!!!!!!!!!!!!! Resp == null !!!!!!!!!!!!!!!!!!!!!!!");
            return;
        }
        Ll.i(TAG, mBaseResp.toString());

        //请求失败且返回码为登录过期时，通知登录过期
        if (!mBaseResp.isSuccess() && mBaseResp.getCode() == -10002) {
            Ll.w(TAG, "登录过期");
            LocalBroadcastManager.getInstance(Config.getApplicationContext()).sendBroadcast(new Intent(Constants.BROADCAST_LOGIN_EXPIRED));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Failures only log; mBaseResp keeps whatever the last response set.
        Ll.w(TAG, "网络请求失败 " + call.request().toString() + " " + t);
    }

    /**
     * Null before any response arrives or after an unparsable one.
     */
    protected BaseResp getBaseResp() {
        return mBaseResp;
    }
}
