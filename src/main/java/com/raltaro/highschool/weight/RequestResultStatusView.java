/*
 * Vertical, centered layout built in code with an image above a text. empty sets both and returns
 * the view so calls can be chained.
 */
package com.raltaro.highschool.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * <p>请求结果状态：无数据时显示图片和提示文字</p>
 */
public class RequestResultStatusView extends LinearLayout {
    private final ImageView mIvStatus;
    private final TextView mTvStatus;

    public RequestResultStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIvStatus = new ImageView(context);
        mTvStatus = new TextView(context);
        // The add order puts the image above the text.
        addView(mIvStatus);
        addView(mTvStatus);
    }

    public RequestResultStatusView empty(int imageRes, String text) {
        mIvStatus.setImageResource(imageRes);
        mTvStatus.setText(text);
        return this;
    }
}
