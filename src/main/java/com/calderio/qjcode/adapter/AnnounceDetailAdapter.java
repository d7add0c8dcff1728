/*
 * Shows a product's parameter list in an AbsListView, one row per name/value pair, with the name
 * passed through TransUtils.transNameByParameter before display. The adapter starts empty and is
 * filled through setNewData.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.utils.TransUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AnnounceDetailAdapter extends CommonAdapter<MallModel.ParameterBean> {

    public AnnounceDetailAdapter(Context context) {
        super(context, R.layout.layout_announce_item, new ArrayList<>());
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list appear on the next
     * refresh.
     */
    public void setNewData(List<MallModel.ParameterBean> data){
        this.mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, MallModel.ParameterBean parameterBean, int position) {
        holder.setText(R.id.rvitem_home_title, TransUtils.transNameByParameter(parameterBean.getName()));
        holder.setText(R.id.rvitem_home_content,parameterBean.getValue());
        holder.setText(R.id.rvitem_home_comment_line,parameterBean.getValue());
    }
}
