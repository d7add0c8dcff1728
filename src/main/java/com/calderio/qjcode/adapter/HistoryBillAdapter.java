/*
 * Binds BillRecordModel entries into history bill rows. Each row shows the month, the settlement
 * status, the gas amount with a cubic-metre unit, the payable total in yuan and the arrears. The
 * status colour comes from the settle flag. The arrears colour comes from getArreasGasFee, while
 * the arrears text comes from getArreasAll.
 */
package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.BillRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryBillAdapter extends BaseQuickAdapter<BillRecordModel, BaseViewHolder> {
    public HistoryBillAdapter(List<BillRecordModel> data) {
        super(R.layout.layout_history_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillRecordModel item) {

        TextView status = helper.getView(R.id.tv_history_item_status);
        TextView arreas = helper.getView(R.id.tv_history_item_arreas);
        helper.setText(R.id.tv_history_item_time, item.getYm());
        // Flag "0" means unsettled, "1" means settled, and any other value means partly settled.
        // getSettleFlag must not be null, because equals is called on it.
        helper.setText(R.id.tv_history_item_status,
                item.getSettleFlag().equals("0") ? "未结清" : item.getSettleFlag().equals("1") ? "已结清" : "部分结清 ");
        // Any status other than fully settled, including partly settled, is shown in orange.
        if (!item.getSettleFlag().equals("1")) {
            status.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
        } else {
            status.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
        }
        // A non-empty fee must parse as a double. For example, "12.5" turns the arrears orange,
        // while "0" or "-3" turn it gray, and an empty or null fee is also gray.
        if (!TextUtils.isEmpty(item.getArreasGasFee())) {
            if (Double.parseDouble(item.getArreasGasFee()) > 0) {
                arreas.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
            } else {
                arreas.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            }
        } else {
            arreas.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
        }
        helper.setText(R.id.tv_history_item_gasamount, item.getGasAmount() + "m³");
        helper.setText(R.id.tv_history_item_gasfee, item.getPayableAll() + "元");
        // When getArreasAll is empty the text is cleared.
        if (ObjectUtils.isNotEmpty(item.getArreasAll())) {
            helper.setText(R.id.tv_history_item_arreas, item.getArreasAll());
        } else {
            helper.setText(R.id.tv_history_item_arreas, "");
        }
    }
}
