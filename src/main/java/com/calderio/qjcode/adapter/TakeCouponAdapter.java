/*
 * Inflates item_take_coupon once for each String in the list. Convert binds nothing, so every row
 * shows the layout exactly as inflated.
 */
package com.calderio.qjcode.adapter;

import com.calderio.qjcode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TakeCouponAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public TakeCouponAdapter(List<String> data) {
        super(R.layout.item_take_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
