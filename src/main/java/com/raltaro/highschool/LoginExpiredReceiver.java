/*
 * Clears the stored user, login and home data when the login-expired local broadcast arrives, then
 * shows a non-cancelable dialog on the application's top activity whose confirm button opens the
 * login screen. It reads the top activity, the main-thread handler and the single dialog reference
 * from the MyApplication passed in, so that application must have created its handler and begun
 * tracking activities before any broadcast comes. While a Dexter permission screen is on top, the
 * whole handling is reposted every 500 ms until another activity is on top.
 */
package com.raltaro.highschool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talrinex.common.util.DialogUtils;
import com.talrinex.data.Constants;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.raltaro.highschool.login.LoginActivity;
import com.karumi.dexter.DexterActivity;

class LoginExpiredReceiver extends BroadcastReceiver {
    /**
     * Shared state lives here: the receiver writes mLoginExpiredDialog back into it so that later
     * broadcasts can see the dialog already shown.
     */
    final MyApplication application;

    LoginExpiredReceiver(MyApplication application) {
        this.application = application;
    }

    @SuppressWarnings("all")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the login-expired action does anything; any other action matches no case and is
        // ignored.
        switch (intent.getAction()) {
            case Constants.BROADCAST_LOGIN_EXPIRED:
                PreferencesRepository.getDefaultInstance().setString(Constants.PREFERENCE_USER_DATA, "");
                PreferencesRepository.getDefaultInstance().setString(Constants.PREFERENCE_LOGIN_DATA, "");
                //登录信息失效，缓存信息清空
                PreferencesRepository.getDefaultInstance().setString(Constants.PREFERENCE_HOME_DATA, "");
                // With no tracked activity there is nothing to host the dialog, so only the stored
                // data is cleared.
                if (application.getTopActivity() == null){
                    break;
                }
                if (application.getTopActivity() instanceof DexterActivity){
                    //权限请求界面在顶部时，延迟后重新处理
                    application.mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Re-running onReceive clears the preferences again and re-checks the
                            // top activity from the start.
                            onReceive(context, intent);
                        }
                    }, 500);
                    break;
                }
                // A dialog still showing on an older activity is dismissed so that a new one is
                // built on the current top activity.
                if (application.mLoginExpiredDialog != null && application.mLoginExpiredDialog.isShowing() && application.getTopActivity() != application.mLoginExpiredDialog.getOwnerActivity()) {
                    application.mLoginExpiredDialog.dismiss();
                }
                // The top activity already shows the dialog, so a second one is not stacked on it.
                if (application.mLoginExpiredDialog != null && application.mLoginExpiredDialog.isShowing() && application.getTopActivity() == application.mLoginExpiredDialog.getOwnerActivity()) {
                    break;
                }
                application.mLoginExpiredDialog = DialogUtils.simpleDialog(application.getTopActivity()
                        , application.getString(R.string.login_expired_dialog_title)
                        , application.getString(R.string.login_expired_dialog_msg)
                        , null
                        , null
                        , application.getString(R.string.confirm)
                        , (dialog, which) -> {
                            //跳转到登录界面
                            Intent intent1 = new Intent(application.getTopActivity(), LoginActivity.class);
                            // NEW_TASK is needed because the activity is started from the
                            // application context rather than from an activity.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            application.startActivity(intent1);
                        });
                // Back and outside taps cannot close it, so the user has to confirm and go to
                // login.
                application.mLoginExpiredDialog.setCancelable(false);
                application.mLoginExpiredDialog.show();
                break;
        }
    }
}
