/*
 * Hands a list of strings to the quick-adapter base, which inflates one item_my_coupon row for
 * each entry.
 */
package com.calderio.qjcode.adapter;

import com.calderio.qjcode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyCouponAdapter(List<String> data) {
        super(R.layout.item_my_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
