/*
 * Application singleton that configures shared libraries at startup and keeps a list of live
 * activities through lifecycle callbacks. LoginExpiredReceiver is registered here and uses
 * mHandler, mLoginExpiredDialog and getTopActivity from this class. Login helpers read the login
 * JSON saved in preferences and parse it with Gson on every call. Crashes reported to the
 * Cockroach handler are logged on the main thread.
 */
package com.raltaro.highschool;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.talrinex.common.Config;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.Ll;
import com.talrinex.common.util.MacUtils;
import com.talrinex.data.Constants;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.raltaro.highschool.crash.Cockroach;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "MyApplication";


    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * Set in onCreate; getInstance returns null before that runs.
     */
    private static MyApplication INSTANCE;

    /**
     * Index 0 is the most recently created activity that is not yet destroyed; only create and
     * destroy events change the list, so this is not necessarily the resumed activity.
     */
    private List<Activity> mActivityList = new ArrayList<>();
    /**
     * Main-looper handler, also used by LoginExpiredReceiver to delay its retries.
     */
    Handler mHandler;
    /**
     * At most one login-expired dialog at a time; it is created and replaced by
     * LoginExpiredReceiver.
     */
    Dialog mLoginExpiredDialog;

    public static MyApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //设置空的VmPolicy，不检测FileUriExposure
        StrictMode.VmPolicy.Builder vmPolicy = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicy.build());
        vmPolicy.detectFileUriExposure();

        INSTANCE = this;
        mHandler = new Handler(Looper.getMainLooper());
        // 初始化配置
        Config.setApplicationContext(this);
        Config.initConfig();

        //获取mac地址
        final String mobileMAC = MacUtils.getMobileMAC(getApplicationContext());
        // When MacUtils returns its HIDDEN_MAC value, getStartWifiEnabled is called before any
        // later lookup.
        if (MacUtils.HIDDEN_MAC.equals(mobileMAC)) {//尝试重新获取mac
            MacUtils.getStartWifiEnabled();
        }

        //全局监听Activity生命周期，用来方便管理Activity
        registerActivityLifecycleCallbacks(this);


// 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
// 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context);
            }
        });


        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // 开启友盟日志输出
        UMConfigure.setLogEnabled(true);

        // Being registered with LocalBroadcastManager, it only receives in-process broadcasts such
        // as the one CommonCallback sends.
        LoginExpiredReceiver receiver = new LoginExpiredReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(Constants.BROADCAST_LOGIN_EXPIRED));

        // The throwable is logged on the main thread under the AndroidRuntime tag, and any error
        // while logging is swallowed.
        Cockroach.install((thread, throwable) -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Log.e("AndroidRuntime", "--->CockroachException:" + thread + "<---", throwable);
                } catch (Throwable e) {

                }
            });


        });
        TTAdManagerHolder.init(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Ll.i(TAG, "Activity生命周期: " + activity.getClass().getSimpleName() + " Created");
        // Inserting at 0 keeps the newest activity first, so getTopActivity reads index 0.
        mActivityList.add(0, activity);
        Ll.i(TAG, "当前Activity栈: " + mActivityList);
    }


    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Ll.i(TAG, "Activity生命周期: " + activity.getClass().getSimpleName() + " Destroyed");
        // remove uses equals, which for activities is identity, so only this instance leaves the
        // list.
        mActivityList.remove(activity);
        Ll.i(TAG, "当前Activity栈: " + mActivityList);
    }

    public void finishAllActivities() {
        // finish() does not destroy at once; removal happens later in onActivityDestroyed, so the
        // list is not changed while this loop runs.
        for (Activity activity : mActivityList) {
            activity.finish();
        }
    }

    public Activity getTopActivity() {
        // Returns null when no activity is tracked, e.g. before the first one is created or after
        // all are destroyed.
        return mActivityList.size() > 0 ? mActivityList.get(0) : null;
    }

    public boolean isActivityAtTop(Activity activity) {
        return mActivityList != null && mActivityList.size() != 0 && activity != null && activity == mActivityList.get(0);
    }

    public void exitApp() {
        finishAllActivities();
        // Ends the process right after asking each activity to finish.
        System.exit(0);
    }

    /**
     * 是否已登录
     */
    public boolean isLogin() {
        final String loginDataJson = PreferencesRepository.getDefaultInstance().getString(Constants.PREFERENCE_LOGIN_DATA, Constants.DEFAULT_VALUE_EMPTY_JSON_OBJECT);
        // Logged in means the stored value differs from the empty-object default returned when the
        // key is absent.
        return !Constants.DEFAULT_VALUE_EMPTY_JSON_OBJECT.equals(loginDataJson);
    }

    /**
     * 获取用户信息
     */
    public LoginData getLoginData() {
        final String loginDataJson = PreferencesRepository.getDefaultInstance().getString(Constants.PREFERENCE_LOGIN_DATA, Constants.DEFAULT_VALUE_EMPTY_JSON_OBJECT);
        LoginData loginData = null;
        if (!Constants.DEFAULT_VALUE_EMPTY_JSON_OBJECT.equals(loginDataJson)) {
            // The JSON is parsed again on every call, so getLoginUserId parses it twice.
            loginData = GsonUtils.toObject(loginDataJson, LoginData.class);
        }
        return loginData;
    }

    public String getLoginUserId() {

        // Gives an empty string when no login data is stored.
        return getLoginData() != null ? getLoginData().getId() : "";
    }


    public boolean isVip() {
        // Starts as true, so with no stored login data, or if parsing yields null, the user counts
        // as VIP; only parsed data can turn it false.
        boolean isVip = true;

        //获取LoginData
        final String loginDataJson = PreferencesRepository.getDefaultInstance().getString(Constants.PREFERENCE_LOGIN_DATA, Constants.DEFAULT_VALUE_EMPTY_JSON_OBJECT);
        LoginData loginData = null;
        if (!Constants.DEFAULT_VALUE_EMPTY_JSON_OBJECT.equals(loginDataJson)) {
            loginData = GsonUtils.toObject(loginDataJson, LoginData.class);
        }
        if (loginData != null) {
            isVip = loginData.isVip();
        }
        return isVip;
    }
}
