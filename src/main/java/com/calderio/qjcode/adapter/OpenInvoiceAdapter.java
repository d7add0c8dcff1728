/*
 * Binds invoice records to item_open_invoice rows. The fee type code decides whether the first
 * field is labelled as a payment date or as a water-fee year-month, and the other fields show the
 * fee type, issue date, buyer name and amount in yuan.
 */
package com.calderio.qjcode.adapter;

import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.entity.InvoiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpenInvoiceAdapter extends BaseQuickAdapter<InvoiceBean, BaseViewHolder> {

    public OpenInvoiceAdapter(List<InvoiceBean> data) {
        super(R.layout.item_open_invoice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean item) {
        TextView title = helper.getView(R.id.title);
        // Code 5 shows the formatted payment date under 交费日期; every other code shows the billing
        // year-month under 水费年月. The label is set in both branches, so recycled rows stay
        // consistent.
        if (item.getFeeTypeCode() == 5) {
            title.setText("交费日期");
            helper.setText(R.id.tv_item_open_ym, item.getPaymentDateFormat());
        } else {
            title.setText("水费年月");
            helper.setText(R.id.tv_item_open_ym, item.getYearMonth());
        }
        helper.setText(R.id.tv_item_open_type, item.getFeeType());
        helper.setText(R.id.tv_item_open_time, item.getKpDateFormat());
        helper.setText(R.id.tv_item_open_rise, item.getUserName());
        helper.setText(R.id.tv_item_open_amount, item.getPaymentAmount()+"元");
    }
}
