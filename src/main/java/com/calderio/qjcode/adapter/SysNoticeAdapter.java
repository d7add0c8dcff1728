/*
 * Binds notice contents to the same item_notice_message layout as SysMessageAdapter, showing the
 * title, the formatted content and the leading part of the publish time.
 */
package com.calderio.qjcode.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.NoticeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SysNoticeAdapter extends BaseQuickAdapter<NoticeModel.NoticeContent,BaseViewHolder> {
    public SysNoticeAdapter(List<NoticeModel.NoticeContent> data) {
        super(R.layout.item_notice_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeModel.NoticeContent item) {
        helper.setText(R.id.item_msg_title,item.getTitle());
        helper.setText(R.id.item_msg_content,item.getFormatContent());
        // Only values longer than 10 characters are cut; for example, a 16-character value keeps
        // characters 0 to 9. An empty value, or one of 10 characters or fewer, leaves the time
        // view as it was.
        if (ObjectUtils.isNotEmpty(item.getPublishTime())&&item.getPublishTime().length()>10) {
            helper.setText(R.id.item_msg_time, item.getPublishTime().substring(0,10));
        }
    }
}
