/*
 * Binds "mine" page entries to grid cells with a name and a remote icon. An entry whose url is the
 * marker "version" also shows the app's version name under its title.
 */
package com.calderio.qjcode.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineRecommentAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {

    public MineRecommentAdapter(List<ResourceModel> data) {
        super(R.layout.layout_mine_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceModel item) {
        ImageView imageView = helper.getView(R.id.griditem_service_pic);
        helper.setText(R.id.griditem_service_title, item.getName());
        // The stored icon path is first turned into a displayable URL, and then Glide loads it
        // into the cell.
        GlideImgManager.loadImage(mContext, TransUtils.transUrlByShow(item.getResIcon()), imageView);
        TextView version = helper.getView(R.id.griditem_service_name);
        // The constant is placed on the left of equals, so a null url just takes the else branch.
        if ("version".equals(item.getUrl())) {
            version.setVisibility(View.VISIBLE);
            version.setText(AppUtils.getAppVersionName());
        } else {
            // The label is hidden explicitly because rows are recycled, and a cell that once
            // showed the version would otherwise keep showing it.
            version.setVisibility(View.GONE);
        }
    }
}
