/*
 * Binds each MallModel to a shop card with its name, its description and its first image drawn
 * with rounded corners, and registers the details text for child clicks.
 */
package com.calderio.qjcode.adapter;

import android.widget.ImageView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopCommonAdapter extends BaseQuickAdapter<MallModel,BaseViewHolder> {
    public ShopCommonAdapter(List<MallModel> data) {
        super(R.layout.item_common_shop,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallModel item) {
        ImageView img_item_shop = helper.getView(R.id.img_item_shop);

        helper.setText(R.id.tv_item_shop_name,item.getName());
        helper.setText(R.id.tv_item_shop_describe,item.getDescript());
        // A null or empty image list starts no load. Otherwise only the first image's url is used,
        // after passing through TransUtils.transUrlByShow; 3 is the corner argument.
        if (item.getImgs()!=null&&!item.getImgs().isEmpty()) {
            GlideImgManager.loadRoundCornerImage(mContext, TransUtils.transUrlByShow(item.getImgs().get(0).getUrl()), img_item_shop,3);
        }
        helper.addOnClickListener(R.id.tv_item_shop_details);
    }
}
