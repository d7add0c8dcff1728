/*
 * Binds hazard notice bill items into item_notice rows. Every row shows the same time string,
 * which is set in the constructor or through setTime. The hazard level code of each item picks the
 * level label and its colour.
 */
package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.HdNoticeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HdNoticeAdapter extends BaseQuickAdapter<HdNoticeModel.DataBean.ScBillDetailBean, BaseViewHolder> {

    private String time;

    public HdNoticeAdapter(List<HdNoticeModel.DataBean.ScBillDetailBean> data,String time) {
        super(R.layout.item_notice, data);
        this.time = time;
    }

    @Override
    protected void convert(BaseViewHolder helper, HdNoticeModel.DataBean.ScBillDetailBean item) {
        helper.setText(R.id.item_notice_time,time);
        helper.setText(R.id.item_notice_title, item.getBillItemName());
        // "1" gives the minor-hazard label in green, "2" and "3" give graded labels in red, and
        // any other code, including null, gives the no-hazard label in the auxiliary colour. The
        // constant sits on the left of equals, so a null code does not throw.
        if ("1".equals(item.getHtLevelCode())) {
            helper.setText(R.id.item_notice_level, "轻微隐患");
            helper.setTextColor(R.id.item_notice_level, ContextCompat.getColor(mContext, R.color.green));
        } else if ("2".equals(item.getHtLevelCode())) {
            helper.setText(R.id.item_notice_level, "Ⅲ级隐患");
            helper.setTextColor(R.id.item_notice_level, ContextCompat.getColor(mContext, R.color.red));
        } else if ("3".equals(item.getHtLevelCode())) {
            helper.setText(R.id.item_notice_level, "Ⅱ级隐患");
            helper.setTextColor(R.id.item_notice_level, ContextCompat.getColor(mContext, R.color.red));
        } else {
            helper.setText(R.id.item_notice_level, "无隐患");
            helper.setTextColor(R.id.item_notice_level, ContextCompat.getColor(mContext, R.color.text_auxiliary));
        }
    }

    /**
     * Does not refresh the list; rows pick up the new time when they are next bound.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
