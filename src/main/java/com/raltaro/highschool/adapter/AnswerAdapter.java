/*
 * Renders each question as a numbered square cell in an answer sheet grid, sizing the cell from
 * the screen width and styling it by whether the question has a recorded answer. BaseAdapter holds
 * the data list and calls getViewHolder, getItemViewLayoutResId and onBindBaseViewHolder, and only
 * the bind step holds logic.
 */
package com.raltaro.highschool.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.common.util.ScreenUtils;
import com.talrinex.data.model.QuestionModel;
import com.raltaro.highschool.R;

import java.util.List;

public class AnswerAdapter extends BaseAdapter<QuestionModel, BaseViewHolder> {

    public AnswerAdapter(List<QuestionModel> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_answer;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvAnswer = holder.itemView.findViewById(R.id.tvAnswer);
        // Each side of the cell is one sixth of the screen width minus 8dp, and the 4dp margins on
        // every side make up that 8dp, so six cells fill a row. For example, a 1080px screen at
        // density 3 gives 180 - 24 = 156px, plus 12px of margin on each side, for 180px per cell.
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth()/6 - ScreenUtils.dp2px(8f),ScreenUtils.getScreenWidth()/6- ScreenUtils.dp2px(8f));
        layoutParams.bottomMargin=ScreenUtils.dp2px(4f);
        layoutParams.topMargin=ScreenUtils.dp2px(4f);
        layoutParams.leftMargin=ScreenUtils.dp2px(4f);
        layoutParams.rightMargin=ScreenUtils.dp2px(4f);
        tvAnswer.setLayoutParams(layoutParams);

        // Labels are 1-based, so position 0 shows "1".
        tvAnswer.setText((position+1)+"");

        // TextUtils.isEmpty counts both null and "" as unanswered, so either one gets the normal
        // style.
        if (!TextUtils.isEmpty(getData().get(position).getMyAnswer())){
            tvAnswer.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_2F54EB));
            tvAnswer.setBackgroundResource(R.drawable.shape_round_answer_checked);
        }else {
            tvAnswer.setTextColor(holder.itemView.getResources().getColor(R.color.textMain));
            tvAnswer.setBackgroundResource(R.drawable.shape_round_answer_normal);
        }

    }
}
