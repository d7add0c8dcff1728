/*
 * Two-level list with section header rows and item rows; headers show the section title framed by
 * dashes, and items show the text of the wrapped value.
 */
package com.calderio.qjcode.adapter;

import com.calderio.qjcode.R;
import com.calderio.qjcode.entity.ScrollBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScrollRightAdapter extends BaseSectionQuickAdapter<ScrollBean,BaseViewHolder> {

    public ScrollRightAdapter(int layoutResId, int sectionHeadResId, List<ScrollBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ScrollBean item) {
        // A header named Gas reads "—  Gas  —".
        helper.setText(R.id.right_title,"—  "+item.header+"  —");
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        // Item rows read their text from the wrapped t value, not from header.
        helper.setText(R.id.right_text,item.t.getText());
    }

}
