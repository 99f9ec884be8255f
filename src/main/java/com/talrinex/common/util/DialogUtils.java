/*
 * One static helper that builds an AlertDialog from texts and listeners through
 * AlertDialog.Builder.
 */
package com.talrinex.common.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * <p>对话框工具</p>
 */
public class DialogUtils {
    /**
     * 创建属于该Activity的对话框，只有给了文字的按钮才会显示；返回时尚未显示
     */
    public static AlertDialog simpleDialog(Activity activity, String title, String message,
                                           String negativeText, DialogInterface.OnClickListener negativeListener,
                                           String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        // A button is added whenever its text is non-null, even when its listener is null.
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
        if (positiveText != null) builder.setPositiveButton(positiveText, positiveListener);
        AlertDialog dialog = builder.create();
        // The owner is recorded so code that holds only the dialog can find its activity;
        // LoginExpiredTest checks it through getOwnerActivity.
        dialog.setOwnerActivity(activity);
        return dialog;
    }
}
