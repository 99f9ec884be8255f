/*
 * Shows a web page in a WebView under the toolbar, using the title and URL from the intent that
 * start builds.
 */
package com.raltaro.highschool.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raltaro.highschool.R;
import com.raltaro.highschool.base.BaseToolbarActivity;

/**
 * <p>网页：标题栏显示title，加载url</p>
 */
public class WebActivity extends BaseToolbarActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected String toolbarTitle() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    protected void initView() {
        super.initView();
        WebView webView = findViewById(R.id.webView);
        // Turned on so page scripts run; WebView has JavaScript off by default.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
