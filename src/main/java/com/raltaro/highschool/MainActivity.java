/*
 * Hosts three fragments in a view pager linked to a bottom navigation bar, and on the very first
 * launch shows a privacy popup. The view fields are filled by MainActivity_ViewBinding from ids in
 * activity_main and must be bound before initView uses them. It also opens the RichText cache on
 * start and clears it on destroy, and reports pause and resume to Umeng analytics.
 */
package com.raltaro.highschool;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.talrinex.data.Constants;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.raltaro.highschool.adapter.ViewPagerAdapter;
import com.raltaro.highschool.base.BaseActivity;
import com.raltaro.highschool.ui.gongshi.GongShiFragment;
import com.raltaro.highschool.ui.home.HomeFragment;
import com.raltaro.highschool.ui.my.MyFragment;
import com.raltaro.highschool.util.BottomNavigationViewHelper;
import com.raltaro.highschool.weight.NoScrollViewPager;
import com.raltaro.highschool.weight.PrivacyDialog;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.bottomNav)
    BottomNavigationViewEx mBnve;
    private ViewPagerAdapter mAdapter;

    /**
     * Holds every PopupAnimation value, but showDialog only ever uses element 0.
     */
    private PopupAnimation[] data;

    private PrivacyDialog customPopup;
    private XPopup.Builder builder;

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();

        // Array order is page order, which is also the order of the bottom navigation items: 0
        // home, 1 GongShi, 2 My.
        final Fragment[] fragments = new Fragment[3];
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = GongShiFragment.newInstance();
        fragments[2] = MyFragment.newInstance();

        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(mAdapter);
        // A limit of 3 covers all other pages of this three-page pager, so no fragment is
        // destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(3);
//      将BottomNavigationView与Viewpager绑定
        mBnve.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // A null tint list keeps each icon's own colours instead of tinting them.
        mBnve.setItemIconTintList(null);
        BottomNavigationViewHelper.disableShiftMode(mBnve);


        RichText.initCacheDir(this);


        data = PopupAnimation.values();
        builder = new XPopup.Builder(this);
        customPopup = new PrivacyDialog(this);
        // 首次启动时弹出隐私协议
        if (PreferencesRepository.getDefaultInstance().getBoolean(Constants.PREFERENCE_FIRST_LOGIN, true)) {
            showDialog();
            PreferencesRepository.getDefaultInstance().setBoolean(Constants.PREFERENCE_FIRST_LOGIN, false);
        }
        // The popup's dismiss callback closes the popup itself.
        customPopup.setDismissPop(() -> customPopup.dismiss());


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initCacheDir in initView.
        RichText.clear(this);//清理RichText缓存
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng needs onPause and onResume called in pairs to measure page sessions.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Relies on builder, data and customPopup set in initView, so it must not be called before
     * initView.
     */
    public void showDialog() {
        builder
                .popupAnimation(data[0])
                .autoOpenSoftInput(true)
                .asCustom(customPopup)
                .show();
    }



}
