/*
 * Wraps each screen in a shared toolbar layout. The subclass content is inflated into the base
 * container, and the toolbar shows the subclass title with a back icon that closes the screen.
 */
package com.raltaro.highschool.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.raltaro.highschool.R;

/**
 * <p>带标题栏的界面：标题为toolbarTitle()，返回图标关闭界面，内容为getContentLayout()</p>
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_base_toolbar;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs inside BaseActivity.onCreate, before binding and initView, so views that subclasses
        // look up later come from this inflated content.
        LayoutInflater.from(this).inflate(getContentLayout(), (ViewGroup) findViewById(R.id.base_content), true);
        Toolbar toolbar = findViewById(R.id.base_toolbar);
        toolbar.setTitle(toolbarTitle());
        // Subclasses may swap the icon, but the click always calls finish.
        toolbar.setNavigationIcon(toolbarNaviBackIcon());
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    protected abstract int getContentLayout();

    protected abstract String toolbarTitle();

    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }
}
