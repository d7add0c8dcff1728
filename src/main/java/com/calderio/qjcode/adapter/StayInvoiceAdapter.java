/*
 * Binds InvoiceBean rows that show a selection image, a date label and value chosen by fee type,
 * and the payment amount. The adapter-wide isSelect flag shows or hides every row's selection
 * image. Each item's own select state picks the selected or unselected picture. Taps on that image
 * reach the adapter's child-click listener.
 */
package com.calderio.qjcode.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.entity.InvoiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StayInvoiceAdapter extends BaseQuickAdapter<InvoiceBean,BaseViewHolder> {
    /**
     * Starts true, so selection images stay visible until setSelect(false) is called, which also
     * redraws all rows.
     */
    boolean isSelect = true;
    public StayInvoiceAdapter(List<InvoiceBean> data) {
        super(R.layout.item_stay_invoice,data);
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean item) {
        ImageView img_item_stay = helper.getView(R.id.img_item_stay);
        TextView title = helper.getView(R.id.title);
        img_item_stay.setImageResource(item.isSelect()?R.mipmap.common_selected:R.mipmap.common_unselected);
        img_item_stay.setVisibility(isSelect? View.VISIBLE:View.GONE);
        // Fee type code 5 shows the payment date under one label; every other code shows the
        // year-month under the other label.
        if(item.getFeeTypeCode()==5){
            title.setText("交费日期");
            helper.setText(R.id.tv_item_stay_ym,item.getPaymentDateFormat());
        }else {
            title.setText("水费年月");
            helper.setText(R.id.tv_item_stay_ym,item.getYearMonth());
        }
        // Concatenating with an empty string turns the amount into text for setText.
        helper.setText(R.id.tv_item_stay_fee,""+item.getPaymentAmount());
        helper.addOnClickListener(R.id.img_item_stay);
    }
}
