/*
 * Lists service sites in a RecyclerView, showing organization name, address and phone. Taps on the
 * phone text are reported through the adapter's child-click listener, so the caller can act on
 * that number.
 */
package com.calderio.qjcode.adapter;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<ServiceSite, BaseViewHolder>{

    public CompanyAdapter(List<ServiceSite> data) {
        super(R.layout.item_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceSite item) {
        helper.setText(R.id.tv_company_item_name, item.getOrgName())
                .setText(R.id.tv_company_item_add, item.getAddr())
                .setText(R.id.tv_company_item_tel, item.getPhone());

        helper.addOnClickListener(R.id.tv_company_item_tel);
    }
}
