/*
 * Binds payment records to rows showing the amount, the formatted payment time and the channel and
 * settlement mode, with a fallback label for each of the last two.
 */
package com.calderio.qjcode.adapter;

import android.text.TextUtils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.PaymentRecordBean;
import com.calderio.qjcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentRecordBean, BaseViewHolder> {

    public PaymentRecordAdapter(List<PaymentRecordBean> data) {
        super(R.layout.item_payment_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordBean item) {
        // Appending an empty string turns the amount into its text form for setText.
        helper.setText(R.id.tv_pay_record_paymentamount, item.getPaymentAmount() + "");
        helper.setText(R.id.tv_pay_record_time, "交费时间：" + TransUtils.dataStringFormat(item.getPaymentDate()));
        // TextUtils.isEmpty is true for null as well as "", so a missing channel or settlement
        // mode shows the fallback label either way.
        helper.setText(R.id.tv_pay_record_paychannel, TextUtils.isEmpty(item.getPayChannel()) ? "暂无" : item.getPayChannel());
        helper.setText(R.id.tv_pay_record_settlementmode, !TextUtils.isEmpty(item.getSettlementMode()) ? item.getSettlementMode() : "暂无");
    }
}
