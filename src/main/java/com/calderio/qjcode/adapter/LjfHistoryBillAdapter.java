/*
 * Binds LjfChildInfo entries into history bill rows. Every row shows the month from getLjfny and
 * the fixed status "欠费" in theme_one. The amount from getLjfje is shown in yuan in both the amount
 * field and the arrears field, and it also sets the arrears colour.
 */
package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.LjfChildInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LjfHistoryBillAdapter extends BaseQuickAdapter<LjfChildInfo, BaseViewHolder> {
    public LjfHistoryBillAdapter(List<LjfChildInfo> data) {
        super(R.layout.item_ljf_layout_history_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LjfChildInfo item) {

        TextView status = helper.getView(R.id.tv_ljf_history_item_status);
        TextView arreas = helper.getView(R.id.tv_ljf_history_item_arreas);
        helper.setText(R.id.tv_ljf_history_item_time, item.getLjfny());
        status.setText("欠费");
        status.setTextColor(ContextCompat.getColor(mContext, R.color.theme_one));
        // The colour depends on getLjfje, the amount shown in the arrears field. When non-empty it must
        // parse as a double, and a value above 0 selects theme_one.
        if (!TextUtils.isEmpty(item.getLjfje())) {
            if (Double.parseDouble(item.getLjfje()) > 0) {
                arreas.setTextColor(ContextCompat.getColor(mContext, R.color.theme_one));
            } else {
                arreas.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            }
        } else {
            arreas.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
        }
        // Set unconditionally, so an empty amount shows only the unit 元.
        helper.setText(R.id.tv_ljf_history_item_gasamount, item.getLjfje()+ "元");
        // When getLjfje is empty, the arrears text is cleared.
        if (ObjectUtils.isNotEmpty(item.getLjfje())) {
            helper.setText(R.id.tv_ljf_history_item_arreas, item.getLjfje() + "元");
        } else {
            helper.setText(R.id.tv_ljf_history_item_arreas, "");
        }
    }
}
