/*
 * Draws one node of a vertical process timeline for each step of a paper application. Each node
 * has a step name, a time, a connector line and an icon, and the step's flag switches the node
 * between gray (not reached) and blue (reached) styling.
 */
package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.entity.PaperDetailLcBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaperDetailAdapter extends BaseQuickAdapter<PaperDetailLcBean, BaseViewHolder> {

    public PaperDetailAdapter(List<PaperDetailLcBean> data) {
        super(R.layout.item_paper_detail_process, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperDetailLcBean item) {
        View lineView = helper.getView(R.id.lineView);
        helper.setText(R.id.titleTv, item.getLinkName());
        // A null time shows as an empty string, so the text never reads "null".
        helper.setText(R.id.timeTv, item.getShowTime() == null ? "" : item.getShowTime());
        // The first row hides its connector because no earlier node sits above it; every other row
        // shows its connector again, since the row may be recycled.
        if (helper.getAdapterPosition() == 0) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        // The flag switches the line, the icon, the check mark and both text colours together, so
        // a node never mixes gray and blue styling.
        if (!item.isFlag()) {
            lineView.setBackgroundResource(R.drawable.dottedline_gray);
            helper.setBackgroundRes(R.id.imgIv, R.mipmap.grey);
            helper.setVisible(R.id.checkbox, false);
            helper.setTextColor(R.id.titleTv, ContextCompat.getColor(mContext, R.color.text_theme_gray));
            helper.setTextColor(R.id.timeTv, ContextCompat.getColor(mContext, R.color.text_theme_gray));
        } else {
            lineView.setBackgroundResource(R.drawable.dottedline_blue);
            helper.setBackgroundRes(R.id.imgIv, R.mipmap.blue);
            helper.setVisible(R.id.checkbox, true);
            helper.setTextColor(R.id.titleTv, ContextCompat.getColor(mContext, R.color.text_theme));
            helper.setTextColor(R.id.timeTv, ContextCompat.getColor(mContext, R.color.text_theme));
        }
    }
}
