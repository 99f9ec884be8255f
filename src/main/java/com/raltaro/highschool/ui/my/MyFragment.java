/*
 * The "my" tab shows either the signed-in block, with nickname and member status, or the login
 * prompt, plus the cache size. It routes taps to login, cache clearing, web pages, settings and
 * downloads. Views are bound with ButterKnife when the view is created and unbound when it is
 * destroyed.
 */
package com.raltaro.highschool.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrinex.data.http.data.LoginData;
import com.raltaro.highschool.MyApplication;
import com.raltaro.highschool.R;
import com.raltaro.highschool.login.LoginActivity;
import com.raltaro.highschool.util.CleanDataUtils;
import com.raltaro.highschool.web.WebActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * <p>我的：登录信息、缓存、会员、下载、设置等入口</p>
 */
public class MyFragment extends Fragment {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.MyFragment_iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_clear)
    RelativeLayout tvClear;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvKaiTongVip)
    TextView tvKaiTongVip;
    @BindView(R.id.rlLogin)
    View rlLogin;
    @BindView(R.id.rlToLogin)
    View rlToLogin;

    private Unbinder mUnbinder;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Bound to the inflated view, because the fragment's view can be destroyed and created
        // again while the fragment lives on.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // Runs every time the tab becomes visible, so returning from LoginActivity shows the
        // current login state.
        super.onResume();
        final MyApplication application = MyApplication.getInstance();
        final LoginData loginData = application.getLoginData();
        // Both checks must pass; a signed-in flag with no stored data still shows the login
        // prompt.
        if (application.isLogin() && loginData != null) {
            rlLogin.setVisibility(View.VISIBLE);
            rlToLogin.setVisibility(View.GONE);
            tvHead.setText(loginData.getNickname());
            boolean vip = application.isVip();
            // Member status sets both labels: members see the member text and the renew button,
            // others the plain-user text and the join button.
            tvTime.setText(vip ? "会员用户" : "普通用户");
            tvKaiTongVip.setText(vip ? "续费会员" : "开通会员");
        } else {
            rlLogin.setVisibility(View.GONE);
            rlToLogin.setVisibility(View.VISIBLE);
        }
        // Recomputed on every resume by walking both cache directories.
        showCacheSize();
    }

    private void showCacheSize() {
        tvCacheSize.setText(CleanDataUtils.getTotalCacheSize(getContext()));
    }

    @OnClick({R.id.MyFragment_iv_avatar, R.id.tv_clear, R.id.rlLogin, R.id.rlToLogin, R.id.my_vip,
            R.id.feedback, R.id.contact_customer, R.id.setting, R.id.my_download})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.MyFragment_iv_avatar:
            case R.id.rlLogin:
            case R.id.rlToLogin:
                // Taps on the avatar or either login row open login only when signed out; when
                // signed in they do nothing.
                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_clear:
                CleanDataUtils.clearAllCache(getContext());
                // Refreshed right after clearing, so the label shows what remains.
                showCacheSize();
                break;
            case R.id.my_vip:
                // Each web entry opens WebActivity with a fixed title and page address.
                WebActivity.start(getContext(), "开通会员", "https://docs.example/vip");
                break;
            case R.id.feedback:
                WebActivity.start(getContext(), "意见反馈", "https://docs.example/feedback");
                break;
            case R.id.contact_customer:
                WebActivity.start(getContext(), "联系客服", "https://docs.example/contact-customer");
                break;
            case R.id.setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.my_download:
                startActivity(new Intent(getContext(), MydownloadActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind once and drop the reference, because onCreateView binds again for each new view.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
