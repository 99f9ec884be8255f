/*
 * Shows formula pages in a pager, one URL per page, under the passed title, and opens on the
 * passed index.
 */
package com.raltaro.highschool.ui.gongshi;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.raltaro.highschool.R;
import com.raltaro.highschool.adapter.GongShiAdapter;
import com.raltaro.highschool.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>公式详情：一页一个公式，从选中的公式开始</p>
 */
public class GongShiDetailActivity extends BaseToolbarActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_URL_LIST = "urlList";

    public static void start(Context context, String title, int position, List<String> urlList) {
        context.startActivity(new Intent(context, GongShiDetailActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_POSITION, position)
                .putStringArrayListExtra(EXTRA_URL_LIST, new ArrayList<>(urlList)));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_gongshi_detail;
    }

    @Override
    protected String toolbarTitle() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    protected void initView() {
        super.initView();
        ViewPager2 gongshiPager = findViewById(R.id.gongshiPager);
        gongshiPager.setAdapter(new GongShiAdapter(getIntent().getStringArrayListExtra(EXTRA_URL_LIST)));
        // Set after the adapter, so the pager already has pages to move to. false skips the scroll
        // animation, and a missing position opens the first page.
        gongshiPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
    }
}
