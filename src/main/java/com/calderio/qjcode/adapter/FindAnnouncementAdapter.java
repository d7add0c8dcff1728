/*
 * Shows one layout_find_ann row per string in the list; convert binds nothing, so the strings only
 * set the row count and every row looks the same.
 */
package com.calderio.qjcode.adapter;

import com.calderio.qjcode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FindAnnouncementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public FindAnnouncementAdapter(List<String> data) {
        super(R.layout.layout_find_ann, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }


}
