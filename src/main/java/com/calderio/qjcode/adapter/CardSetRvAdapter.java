/*
 * Binds each saved card account into a RecyclerView row with its number, name and address. The
 * card whose getIsOften is 1 is drawn as the default card, with an orange background, white text
 * and icons and the text "默认卡号". Every other card gets a white background, gray text and the
 * "设为默认" label. Taps on the checkbox, delete icon and edit icon are reported through the adapter's
 * child-click listener, where the caller decides what to do.
 */
package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.CardModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardSetRvAdapter extends BaseQuickAdapter<CardModel, BaseViewHolder> {


    public CardSetRvAdapter(List<CardModel> data) {
        super(R.layout.layout_cardset_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardModel item) {

        TextView tv_cardset_name = helper.getView(R.id.tv_cardset_name);
        TextView tv_cardset_num = helper.getView(R.id.tv_cardset_num);
        ImageView img_cardset_modify = helper.getView(R.id.img_cardset_modify);
        TextView tv_cardset_address = helper.getView(R.id.tv_cardset_address);
        ImageView img_cardset_del = helper.getView(R.id.img_cardset_del);
        LinearLayout ll_cardset_operation_bg = helper.getView(R.id.ll_cardset_operation_bg);
        CheckBox cbox_cardset_operation = helper.getView(R.id.cbox_cardset_operation);
        CardView cardview_cardset = helper.getView(R.id.cardview_cardset);
        ImageView img_cardset_operation = helper.getView(R.id.img_cardset_operation);

        // Only exactly 1 marks the default card and hides this image; any other value, such as 0
        // or 2, shows it.
        if (item.getIsOften() == 1) {
            img_cardset_operation.setVisibility(View.GONE);
        } else {
            img_cardset_operation.setVisibility(View.VISIBLE);
        }

        // BaseQuickAdapter forwards clicks on these three child views to its
        // OnItemChildClickListener with the row position, so a listener can tell checkbox, delete
        // and edit apart by view id.
        helper.addOnClickListener(R.id.cbox_cardset_operation)
                .addOnClickListener(R.id.img_cardset_del)
                .addOnClickListener(R.id.img_cardset_modify);

        tv_cardset_num.setText(item.getConsNo());
        // The address gets the fixed prefix "地址:", and a null address prints as "null" after it.
        tv_cardset_address.setText("地址:" + item.getConsAddr());
        tv_cardset_name.setText(item.getConsName());

        // Both branches set the same colors, images and texts, so a recycled row that last showed
        // the default card does not keep its orange style.
        if (item.getIsOften() == 1) {
            tv_cardset_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_cardset_num.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_cardset_address.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            cbox_cardset_operation.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            cardview_cardset.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
            img_cardset_modify.setImageResource(R.mipmap.bianji_w);
            img_cardset_del.setImageResource(R.mipmap.delete_white);
            ll_cardset_operation_bg.setBackgroundResource(R.mipmap.cardnumber_selection);
            cbox_cardset_operation.setText("默认卡号");

        } else {
            cardview_cardset.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tv_cardset_name.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            tv_cardset_num.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_black));
            tv_cardset_address.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            cbox_cardset_operation.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            img_cardset_modify.setImageResource(R.mipmap.bianji);
            img_cardset_del.setImageResource(R.mipmap.service_delete1);
            ll_cardset_operation_bg.setBackgroundResource(R.mipmap.cardnumber_default);
            cbox_cardset_operation.setText("设为默认");
        }

    }


}
