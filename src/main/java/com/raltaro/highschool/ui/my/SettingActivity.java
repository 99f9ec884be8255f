/*
 * Settings screen that shows the cache size and a fixed version label, lets the user clear the
 * cache, and opens the agreement and privacy pages in WebActivity. It also offers two controls
 * that reset the stored login data. initView sets the visibility of those two controls from
 * MyApplication's isLogin(), and OnViewClick dispatches every bound click by view id.
 */
package com.raltaro.highschool.ui.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrinex.data.Constants;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.raltaro.highschool.MyApplication;
import com.raltaro.highschool.R;
import com.raltaro.highschool.base.BaseToolbarActivity;
import com.raltaro.highschool.util.CleanDataUtils;
import com.raltaro.highschool.web.WebActivity;

public class SettingActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_clear)
    RelativeLayout tvClear;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btnOutLogin)
    View btnOutLogin;
                @BindView(R.id.zhuxiao)
        View zhuxiao;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected String toolbarTitle() {
        return getString(R.string.setting);
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected void initView() {
        super.initView();
        String cacheSize = null;
        try {
            // If measuring fails, the exception is only printed and cacheSize stays null, which is
            // then passed to setText.
            cacheSize = CleanDataUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCacheSize.setText(cacheSize);
        tvVersion.setText("2.3.0");
        // Both account controls are hidden together when isLogin() is false and shown together
        // otherwise.
        if(MyApplication.getInstance().isLogin()==false){
            btnOutLogin.setVisibility(View.GONE);zhuxiao.setVisibility(View.GONE);
        }else{
            zhuxiao.setVisibility(View.VISIBLE);btnOutLogin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btnOutLogin,R.id.tv_agreement, R.id.tv_clear, R.id.tv_privacy,R.id.zhuxiao})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                WebActivity.start(this, "服务协议", "https://docs.example/service-agreement");
                break;
            case R.id.tv_clear:
                try {
                    CleanDataUtils.clearAllCache(this);
                    // The size is measured again after clearing so the label shows what remains;
                    // if clearing throws, the label keeps its old value.
                    String cacheSize = CleanDataUtils.getTotalCacheSize(this);
                    tvCacheSize.setText(cacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_privacy:
                WebActivity.start(this, "隐私政策", "https://docs.example/privacy-policy");
                break;

            case R.id.zhuxiao:
                // zhuxiao and btnOutLogin behave identically: both overwrite the stored login data
                // with an empty string and close this screen.
                PreferencesRepository.getDefaultInstance().setString(Constants.PREFERENCE_LOGIN_DATA, "");
                finish();
                break;
            case R.id.btnOutLogin:
                PreferencesRepository.getDefaultInstance().setString(Constants.PREFERENCE_LOGIN_DATA, "");
                finish();
                break;
        }
    }

}
