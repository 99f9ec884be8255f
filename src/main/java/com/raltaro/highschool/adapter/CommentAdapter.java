/*
 * Binds each comment entry to a row showing the commenter's name, the comment time, the comment
 * text and a star rating taken from the comment score. Each view is filled straight from the
 * entry's getters, with no formatting or conversion.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.CommentListBean;
import com.raltaro.highschool.R;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class CommentAdapter extends BaseAdapter<CommentListBean, BaseViewHolder> {

    public CommentAdapter(List<CommentListBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_comment;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvUserName = holder.itemView.findViewById(R.id.tvUserName);
        ScaleRatingBar simpleRatingBar = holder.itemView.findViewById(R.id.simpleRatingBar);
        TextView tvTime = holder.itemView.findViewById(R.id.tvTime);
        TextView tvCommentContent = holder.itemView.findViewById(R.id.tvCommentContent);

        tvUserName.setText(getData().get(position).getUserinfoName());
        tvTime.setText(getData().get(position).getCommentTime());
        tvCommentContent.setText(getData().get(position).getCommentContent());
        // The score is passed unchanged as the rating value of the ScaleRatingBar.
        simpleRatingBar.setRating(getData().get(position).getCommentScore());

    }
}
