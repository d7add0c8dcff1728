/*
 * Binds message records to item_message rows, showing a type-based title, the content, the
 * creation time and a reply-status badge. Whether the reply content is empty picks the badge's
 * text, colour and background.
 */
package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.MessageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public MessageAdapter(List<MessageModel> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        // TextUtils.isEmpty treats both null and "" as missing, so either case falls back to the
        // generic report label; otherwise the type name gets "内容" appended.
        if (TextUtils.isEmpty(item.getTypeName())){
            helper.setText(R.id.item_message_title,"举报内容");
        }else {
            helper.setText(R.id.item_message_title,item.getTypeName()+"内容");
        }
        TextView content = helper.getView(R.id.item_message_content);
        content.setText(item.getContent());
        helper.setText(R.id.item_message_time,item.getCreateTime());
        TextView status = helper.getView(R.id.item_message_status);
        // Both branches set the text, colour and background, so a recycled row never keeps the
        // badge of the item it showed before.
        if(TextUtils.isEmpty(item.getReplyContent())){
            status.setText("未回复");
            status.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            status.setBackgroundResource(R.mipmap.cardnumber_gary);
        }else {
            status.setText("已回复");
            status.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            status.setBackgroundResource(R.mipmap.cardnumber_blue);
        }
    }

}
