/*
 * Starts a QQ or WeChat sign-in through the social SDK. When the platform returns the user
 * profile, it builds a LoginData from the open id, nickname and avatar, stores it as a string in
 * the default preferences and closes the screen. Errors and cancels only show a toast and leave
 * the screen open.
 */
package com.raltaro.highschool.login;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.Tt;
import com.talrinex.data.Constants;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.raltaro.highschool.R;
import com.raltaro.highschool.base.BaseToolbarActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * <p>QQ、微信登录：取得第三方用户信息后保存为LoginData</p>
 */
public class LoginActivity extends BaseToolbarActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected String toolbarTitle() {
        return getString(R.string.login);
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.btnQQ).setOnClickListener(v -> login(Constants.SOCIAL_TYPE_QQ));
        findViewById(R.id.btnWeixin).setOnClickListener(v -> login(Constants.SOCIAL_TYPE_WEIXIN));
    }

    private void login(String socialType) {
        // Any type other than the QQ constant maps to WeChat.
        SHARE_MEDIA platform = Constants.SOCIAL_TYPE_QQ.equals(socialType) ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(this).getPlatformInfo(this, platform, mAuthListener);
    }

    /**
     * The field is assigned when the activity is constructed, so the listener already exists when
     * a button calls login.
     */
    private final UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A key missing from the returned map gives a null field, because Map.get returns
            // null.
            LoginData loginData = new LoginData(data.get(Constants.SOCIAL_DATA_KEY_OPEN_ID),
                    data.get(Constants.SOCIAL_DATA_KEY_NICKNAME), data.get(Constants.SOCIAL_DATA_KEY_ICON_URL));
            // The data is written before finish, so it is stored by the time this screen closes.
            PreferencesRepository.getDefaultInstance().setString(Constants.PREFERENCE_LOGIN_DATA, GsonUtils.fromObject(loginData));
            Tt.show(LoginActivity.this, "登录成功");
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Tt.show(LoginActivity.this, "登录失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Tt.show(LoginActivity.this, "登录已取消");
        }
    };
}
