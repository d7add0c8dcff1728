/*
 * Binds ResourceModel entries into home service grid cells, each with a name and an icon loaded
 * through Glide after transUrlByShow. The last cell is styled differently from the rest: no icon
 * and orange text. All other cells show the icon with black text.
 */
package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeServiceAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {

    public static final int TYPE_SERVICE = 1;
    public static final int TYPE_MORE = 2;

    public HomeServiceAdapter(List<ResourceModel> data) {
        super(R.layout.layout_home_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {

        ImageView img = helper.getView(R.id.griditem_service_pic);
        helper.setText(R.id.griditem_service_title, item.getName());
        GlideImgManager.loadImage(mContext, TransUtils.transUrlByShow(item.getResIcon()), img);

        // Visibility and colour are set both ways because cells are recycled. The last cell's icon
        // load is still started before the view is hidden.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            img.setVisibility(View.GONE);
            helper.setTextColor(R.id.griditem_service_title, ContextCompat.getColor(mContext, R.color.text_theme_orange));
        } else {
            img.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.griditem_service_title, ContextCompat.getColor(mContext, R.color.text_theme_black));
        }


    }
}
