/*
 * Home service grid: each cell shows the resource name and loads its icon from the converted icon
 * URL.
 */
package com.calderio.qjcode.adapter;

import android.widget.ImageView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceBusinessAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {

    public ServiceBusinessAdapter(List<ResourceModel> data) {
        super(R.layout.layout_home_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {
        ImageView img = helper.getView(R.id.griditem_service_pic);
        helper.setText(R.id.griditem_service_title,item.getName());
        // The icon path is converted by TransUtils.transUrlByShow before Glide loads it into the
        // cell.
        GlideImgManager.loadImage(mContext, TransUtils.transUrlByShow(item.getResIcon()), img);
    }
}
