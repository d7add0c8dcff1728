/*
 * Binds meter-reading records to item_meter_record rows: meter code, last reading date, previous
 * and current readings, and the volume used, each shown with a cubic-metre suffix.
 */
package com.calderio.qjcode.adapter;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.ReadMeterModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MeterRecordAdapter extends BaseQuickAdapter<ReadMeterModel, BaseViewHolder> {
    public MeterRecordAdapter(List<ReadMeterModel> data) {
        super(R.layout.item_meter_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadMeterModel item) {
        helper.setText(R.id.tv_pay_record_amount, item.getGmCode());
        helper.setText(R.id.tv_pay_record_time, "抄表时间：" + item.getLastMrDate());
        // String concatenation turns a null reading into the text "null" before the unit, so for
        // example 120 becomes "120m³".
        helper.setText(R.id.tv_pay_record_lastnum, item.getLastMrNum() + "m³");
        helper.setText(R.id.tv_pay_record_thisnum, item.getThisNum() + "m³");
        helper.setText(R.id.tv_pay_record_volume, item.getGasAmount() + "m³");
    }
}
