package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Stand-in for the XPopup library (not served on a registry reached here): the builder the app
 * calls.
 */
public class XPopup {
    public static class Builder {
        private PopupAnimation popupAnimation = PopupAnimation.NoAnimation;
        private boolean autoOpenSoftInput;

        /**
         * This stub ignores the context, where the library's builder keeps it for the popup it
         * builds.
         */
        public Builder(Context context) {
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            this.popupAnimation = popupAnimation;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public CenterPopupView asCustom(CenterPopupView popupView) {
            popupView.popupAnimation = popupAnimation;
            popupView.autoOpenSoftInput = autoOpenSoftInput;
            return popupView;
        }
    }
}
