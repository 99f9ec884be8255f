/*
 * Lists a subject's videos as numbered rows. The row at mCurrentPosition gets the selected text
 * state, a playing indicator and a highlighted background. A tap on a row reports its video path,
 * name and position through ISelectValue, but the highlight moves only when setPositionSelect is
 * called. A tvNotVip label is shown on the first two rows, depending on the login and VIP state.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.SelectionModel;
import com.raltaro.highschool.MyApplication;
import com.raltaro.highschool.R;

import java.util.List;

public class CourseSelectAdapter extends BaseAdapter<SelectionModel, BaseViewHolder> {

    ISelectValue mISelectValue;
    private int mCurrentPosition = 0;

    public CourseSelectAdapter(List<SelectionModel> data) {
        super(data);
    }

    /**
     * Moves the highlight to the given row and redraws every row so the old highlight is cleared.
     */
    public void setPositionSelect(int currentPosition) {
        mCurrentPosition=currentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_course_select  ;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        View rootView=holder.itemView.findViewById(R.id.rootView);
        TextView tvName=holder.itemView.findViewById(R.id.tv_name);
        ImageView ivPlaying=holder.itemView.findViewById(R.id.ivPlaying);
        TextView tvNotVip=holder.itemView.findViewById(R.id.tvNotVip);
        // Numbering is 1-based, so position 0 shows "1." in front of the video name.
        tvName.setText((position+1)+"."+getData().get(position).getSubjectVideoName());
        if(mCurrentPosition==position){
            tvName.setSelected(true);
            ivPlaying.setVisibility(View.VISIBLE);
            rootView.setBackgroundResource(R.drawable.shape_round_course_bg);
        }else {
            tvName.setSelected(false);
            ivPlaying.setVisibility(View.GONE);
            rootView.setBackgroundResource(R.drawable.shape_round_course_bg_normal);
        }
        // When the user is not logged in, the label shows on positions 0 and 1 for non-VIP users
        // and is hidden for VIP users. When the user is logged in, it shows on positions 0 and 1
        // whatever the VIP state. For example, logged in, VIP, position 1 gives VISIBLE, while
        // logged out, VIP, position 1 gives GONE.
        if (!MyApplication.getInstance().isLogin()){
            if (!MyApplication.getInstance().isVip()){
                if (position>=2){
                    tvNotVip.setVisibility(View.GONE);
                }else {
                    tvNotVip.setVisibility(View.VISIBLE);
                }
            }else {
                tvNotVip.setVisibility(View.GONE);
            }

        }else {
            if (position>=2){
                tvNotVip.setVisibility(View.GONE);
            }else {
                tvNotVip.setVisibility(View.VISIBLE);
            }
        }

        // The null check lets the list show before a listener is attached; until then taps do
        // nothing.
        rootView.setOnClickListener((v)->{if (mISelectValue != null) {
            mISelectValue.getSelectValue(getData().get(position).getVideoPath(),getData().get(position).getSubjectVideoName(), position);
        }});
    }


    public void setISelectValue(ISelectValue selectValue) {
        this.mISelectValue = selectValue;
    }

    //根据实际的拓展数据填写
    public interface ISelectValue {
        void getSelectValue(String videoPath, String name, int position);
    }
}
