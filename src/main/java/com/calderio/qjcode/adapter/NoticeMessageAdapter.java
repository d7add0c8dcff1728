/*
 * Hands a list of strings to the quick-adapter base, which inflates one item_notice_message row
 * for each entry.
 */
package com.calderio.qjcode.adapter;

import com.calderio.qjcode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NoticeMessageAdapter(List<String> data) {
        super(R.layout.item_notice_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
