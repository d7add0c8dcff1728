/*
 * Fills an AbsListView with product parameter rows, each showing the translated parameter name
 * beside its value. The adapter starts empty until setNewData supplies a list.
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

public class GoodsDetailAdapter extends CommonAdapter<MallModel.ParameterBean> {

    public GoodsDetailAdapter(Context context) {
        super(context, R.layout.item_goods_detail, new ArrayList<>());
    }

    /**
     * Stores the given list itself rather than a copy and refreshes, so the caller keeps sharing
     * it with the adapter.
     */
    public void setNewData(List<MallModel.ParameterBean> data){
        this.mDatas = data;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(ViewHolder holder, MallModel.ParameterBean parameterBean, int position) {
        holder.setText(R.id.tv_item_detail_name, TransUtils.transNameByParameter(parameterBean.getName()));
        holder.setText(R.id.tv_item_detail_value,parameterBean.getValue());

    }
}
