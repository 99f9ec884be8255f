/*
 * Gives out one cached Retrofit ApiService that sends requests to Config's current API base URL
 * and converts bodies with Gson.
 */
package com.talrinex.data.http;

import android.os.Handler;
import android.os.Looper;

import com.talrinex.common.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>按Config中的接口地址创建ApiService，地址改变时重新创建；回调在主线程执行</p>
 */
public class HttpClient {
    private static String sBaseUrl;
    private static ApiService sApiService;

    public static synchronized ApiService getApiService() {
        final String baseUrl = Config.getApiBaseUrl();
        // The service is rebuilt only when none exists yet or Config now returns a URL different
        // from the one it was built with, so a new server address takes effect on the next call.
        // synchronized stops two threads from building it at the same time.
        if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
            sApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
            sBaseUrl = baseUrl;
        }
        return sApiService;
    }
}
