/*
 * Lists the videos of a course detail as numbered rows, highlights the row at mCurrentPosition,
 * and reports a tap on a name through ISelectValue with the video address, name and position. The
 * highlight starts at 0 and moves only when the caller calls setPositionSelect, so a tap on its
 * own does not change it. For users who are not VIP, a marker image is shown on the first two rows
 * only.
 */
package com.raltaro.highschool.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.CourseDetailModel;
import com.raltaro.highschool.MyApplication;
import com.raltaro.highschool.R;

import java.util.List;

public class CourseBottomSelectdapter extends BaseAdapter<CourseDetailModel.VdataBean.ListBean, BaseViewHolder> {

    ISelectValue mISelectValue;
    private int mCurrentPosition = 0;

    public CourseBottomSelectdapter(List<CourseDetailModel.VdataBean.ListBean> data) {
        super(data);
    }

    /**
     * Moves the highlight and redraws every row; the caller must pass a position inside the list.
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
        return R.layout.item_course_bottom_select;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvName=holder.itemView.findViewById(R.id.tv_name);
        View rootView=holder.itemView.findViewById(R.id.rootView);
        ImageView ivNotVipLook=holder.itemView.findViewById(R.id.ivNotVipLook);
        // Numbering is 1-based, so position 2 with the name "Intro" shows "3.Intro".
        tvName.setText((position+1)+"."+getData().get(position).getVname());
        if(mCurrentPosition==position){
            tvName.setSelected(true);
            rootView.setBackgroundResource(R.drawable.shape_bottom_selection_pressed);
        }else {
            tvName.setSelected(false);
            rootView.setBackgroundResource(R.drawable.shape_bottom_selection_normal);
        }
        // For non-VIP users, positions 0 and 1 show ivNotVipLook and later rows hide it; for VIP
        // users every row hides it.
        if (!MyApplication.getInstance().isVip()){
            if (position>=2){
                ivNotVipLook.setVisibility(View.GONE);
            }else {
                ivNotVipLook.setVisibility(View.VISIBLE);
            }
        }else {
            ivNotVipLook.setVisibility(View.GONE);
        }

        // mISelectValue is not null-checked here, so setISelectValue must be called before any
        // name is tapped. The lambda uses the position captured at bind time.
        tvName.setOnClickListener((v)-> mISelectValue.getSelectValue(getData().get(position).getAddress(),getData().get(position).getVname(), position));

    }
    public void setISelectValue(ISelectValue selectValue) {
        this.mISelectValue = selectValue;
    }

    //根据实际的拓展数据填写
    public interface ISelectValue {
        void getSelectValue(String videoPath, String name, int position);
    }
}
