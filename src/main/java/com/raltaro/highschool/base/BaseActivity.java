/*
 * Sets the subclass layout, binds its views with ButterKnife, then calls initView, and releases
 * the bindings when the activity is destroyed.
 */
package com.raltaro.highschool.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <p>加载bindLayout()的布局，用ButterKnife绑定控件后调用initView()</p>
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        // Must follow setContentView so the views exist, and precede initView so bound fields are
        // already set when it runs.
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    protected abstract int bindLayout();

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Dropping the reference means the unbind runs only once.
            mUnbinder = null;
        }
    }
}
