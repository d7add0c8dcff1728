/*
 * Binds each system message result to a row with its title, its content and its creation time. The
 * time is held in milliseconds and formatted with the Constant.YMD pattern.
 */
package com.calderio.qjcode.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.SystemMsgModel;
import com.calderio.qjcode.utils.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<SystemMsgModel.ResultBean,BaseViewHolder> {
    public SysMessageAdapter(List<SystemMsgModel.ResultBean> data) {
        super(R.layout.item_notice_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgModel.ResultBean item) {
        helper.setText(R.id.item_msg_title,item.getTitle());
        helper.setText(R.id.item_msg_content,item.getContent());
        // millis2String turns epoch milliseconds into text using the given pattern.
        helper.setText(R.id.item_msg_time,TimeUtils.millis2String(item.getCreateTime(), Constant.YMD));
    }
}
