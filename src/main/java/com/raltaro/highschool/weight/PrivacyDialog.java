/*
 * Centered popup that shows the privacy layout; its agree button runs the callback given to
 * setDismissPop.
 */
package com.raltaro.highschool.weight;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.raltaro.highschool.R;

/**
 * <p>隐私协议弹窗，点击同意执行setDismissPop设置的操作</p>
 */
public class PrivacyDialog extends CenterPopupView {
    private DismissPop mDismissPop;

    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btnAgree).setOnClickListener(v -> {
            // The callback is read at click time, so it may be set before or after the popup is
            // built. With none set, agree does nothing, and this code does not close the popup.
            if (mDismissPop != null) {
                mDismissPop.dismissPop();
            }
        });
    }

    public void setDismissPop(DismissPop dismissPop) {
        mDismissPop = dismissPop;
    }

    public interface DismissPop {
        void dismissPop();
    }
}
