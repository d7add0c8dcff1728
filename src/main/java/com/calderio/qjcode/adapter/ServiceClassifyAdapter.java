/*
 * Category list where one row at a time is highlighted. setCurrentPosition stores the chosen index
 * and redraws every row, and convert styles the matching row as selected and all others as plain.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.jpeng.jptabbar.DensityUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ServiceClassifyAdapter extends CommonAdapter<String> {


    /**
     * Starts at 0, so the first category is highlighted until another is chosen.
     */
    private int currentPosition = 0;

    public ServiceClassifyAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    /**
     * A value that matches no row, such as -1, leaves every row in the plain style.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        TextView listitemClassify= holder.getView(R.id.listitem_classify);
        // Both branches set colour, size and background, so a recycled row never keeps the other
        // state's style.
        if (position==currentPosition){
            listitemClassify.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_black));
            listitemClassify.setTextSize(DensityUtils.dp2sp(mContext,13f));
            listitemClassify.setBackgroundResource(R.color.white);
        }else{
            listitemClassify.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            listitemClassify.setTextSize(DensityUtils.dp2sp(mContext,12f));
            listitemClassify.setBackgroundResource(R.color.bg_gary);
        }
    }
}
