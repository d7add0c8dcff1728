/*
 * Binds SysMsgModel items to rows showing title, reading count, summary and creation time. It
 * starts with an empty list, so rows appear only after data is handed to the base adapter.
 */
package com.calderio.qjcode.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.SysMsgModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SysMsgAdapter extends BaseQuickAdapter<SysMsgModel,BaseViewHolder> {


    public SysMsgAdapter() {
        super(R.layout.item_sys_msg, new ArrayList<>());

    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgModel item) {

        helper.setText(R.id.tv_item_sys_title,item.getTitle());
        // The reading count is followed by a fixed suffix text.
        helper.setText(R.id.tv_item_sys_num,item.getReading()+"人阅读");
        helper.setText(R.id.tv_item_sys_content,item.getSummaryInfo());
        // No pattern is passed, so the library's default format applies, unlike the Constant.YMD
        // format used by SysMessageAdapter.
        helper.setText(R.id.tv_item_sys_time, TimeUtils.millis2String(item.getCreateTime()));
    }
}
