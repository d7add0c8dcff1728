/*
 * Shows a sectioned list in a RecyclerView. Header entries display their header text and ordinary
 * entries display the name of the wrapped object t. Whether an entry is a header comes from the
 * CityAndDomainBean itself.
 */
package com.calderio.qjcode.adapter;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.CityAndDomainBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityAndDoMainAdapter extends BaseSectionQuickAdapter<CityAndDomainBean, BaseViewHolder> {

     public CityAndDoMainAdapter(int sectionHeadResId, int layoutResId, List<CityAndDomainBean> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityAndDomainBean item) {
        helper.setText(R.id.right_text, item.t.getName());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CityAndDomainBean item) {
        helper.setText(R.id.city_item_title_name, item.header);
    }
}
