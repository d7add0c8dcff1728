/*
 * Binds FristNoticeModel entries into rows of a layout chosen by the caller. Each row shows the
 * title, the formatted content and a rounded picture whose path goes through transUrlByShow. The
 * separator line is shown on every row except the last.
 */
package com.calderio.qjcode.adapter;

import android.widget.ImageView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.model.FristNoticeModel;
import com.calderio.qjcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeRecommentAdapter extends BaseQuickAdapter<FristNoticeModel, BaseViewHolder> {

    public HomeRecommentAdapter(int layoutId,List<FristNoticeModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FristNoticeModel item) {
        helper.setText(R.id.rvitem_home_title,item.getTitle());
        helper.setText(R.id.rvitem_home_content,item.getFormatContent());
        // The separator is visible unless this is the last row. With 4 items, only position 3
        // hides it.
        helper.setVisible(R.id.rvitem_home_comment_line,mData.size()-1 != helper.getAdapterPosition());

        ImageView img = helper.getView(R.id.rvitem_home_comment_pic);
        GlideImgManager.loadRoundCornerImage(mContext, TransUtils.transUrlByShow(item.getPicUrl()),img,3);
    }
}
