/*
 * Binds business-function entries to layout_home_service grid cells, each with a name and a local
 * icon.
 */
package com.calderio.qjcode.adapter;

import android.widget.ImageView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 业务功能适配器
 */
public class MeterBusinessAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {

    public MeterBusinessAdapter(List<ResourceModel> data) {
        super(R.layout.layout_home_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {
        // The model's id is passed to setImageResource, so each item must carry a drawable
        // resource id here, not a server key.
        ImageView imageView = helper.getView(R.id.griditem_service_pic);
        helper.setText(R.id.griditem_service_title, item.getName());
        imageView.setImageResource(item.getId());
    }
}
