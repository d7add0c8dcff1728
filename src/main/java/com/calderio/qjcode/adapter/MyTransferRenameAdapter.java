/*
 * Binds transfer and rename (过户/更名) applications to cards. Each card shows the household, the new
 * owners, the account number and the address, then picks one progress panel from the pair of
 * status and infoType. A card can also show an outstanding amount with a pay button, a tip and a
 * rejection remark.
 */
package com.calderio.qjcode.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.MoreTextView;
import com.calderio.qjcode.ui.model.PropertyUser;
import com.calderio.qjcode.ui.model.TransferRenameStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyTransferRenameAdapter extends BaseQuickAdapter<TransferRenameStatus, BaseViewHolder> {


    public MyTransferRenameAdapter(List<TransferRenameStatus> data) {
        super(R.layout.item_my_transfer_name, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TransferRenameStatus item) {
        helper.setText(R.id.tv_item_multipop_time, item.getCreateTime());
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the masked owner names with "、"; for example A and B give "A、B、", and the trailing
        // separator is removed below to leave "A、B".
        for (PropertyUser propertyUser : item.getUserInfoOwners()) {
            stringBuilder.append(propertyUser.getConsNameSecret()).append("、");
        }
        // Runs only when at least one owner was appended, so an empty owner list leaves the text
        // empty and nothing is deleted.
        if (!TextUtils.isEmpty(stringBuilder)) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        helper.setText(R.id.tv_item_multipop_name, item.getHouseholderName());
        helper.setText(R.id.tv_item_multipop_newname, stringBuilder);
        helper.setText(R.id.tv_item_multipop_card, item.getConsNo());
        helper.setText(R.id.tv_item_multipop_address, item.getAddrSecret());
        // infoType "1" is shown as 过户 (transfer); any other value is shown as 更名 (rename).
        helper.setText(R.id.tv_item_multipop_businesstype, item.getInfoType().equals("1") ? "过户" : "更名");

        LinearLayout ll_multipop_step1 = helper.getView(R.id.ll_multipop_step1);
        LinearLayout ll_multipop_step2 = helper.getView(R.id.ll_multipop_step2);
        LinearLayout ll_multipop_step3 = helper.getView(R.id.ll_multipop_step3);
        LinearLayout ll_multipop_step4 = helper.getView(R.id.ll_multipop_step4);
        LinearLayout ll_multipop_step5 = helper.getView(R.id.ll_multipop_step5);
        LinearLayout ll_multipop_step6 = helper.getView(R.id.ll_multipop_step6);
        LinearLayout ll_multipop_step21 = helper.getView(R.id.ll_multipop_step21);
        LinearLayout ll_multipop_step22 = helper.getView(R.id.ll_multipop_step22);
        LinearLayout ll_multipop_money = helper.getView(R.id.ll_multipop_money);
        MoreTextView mtv_multipop_remark = helper.getView(R.id.mtv_multipop_remark);
        SuperTextView stv_tip = helper.getView(R.id.stv_tip);

        // Transfers (infoType "1") use step1 to step5 for status 1 to 5; renames (infoType "0")
        // use step21 for status 1, step22 for status 3 and step6 for status 5. Every panel is set
        // on each bind so recycled cards reset; a rename at status 2 shows no step panel.
        ll_multipop_step1.setVisibility(item.getStatus() == 1 && item.getInfoType().equals("1") ? View.VISIBLE : View.GONE);
        ll_multipop_step2.setVisibility(item.getStatus() == 2 && item.getInfoType().equals("1")? View.VISIBLE : View.GONE);
        ll_multipop_step3.setVisibility(item.getStatus() == 3 && item.getInfoType().equals("1") ? View.VISIBLE : View.GONE);
        ll_multipop_step4.setVisibility(item.getStatus() == 4 && item.getInfoType().equals("1") ? View.VISIBLE : View.GONE);
        ll_multipop_step5.setVisibility(item.getStatus() == 5 && item.getInfoType().equals("1") ? View.VISIBLE : View.GONE);
        ll_multipop_step6.setVisibility(item.getStatus() == 5 && item.getInfoType().equals("0") ? View.VISIBLE : View.GONE);
        // The tip appears at status 5 for either business type.
        stv_tip.setVisibility(item.getStatus() == 5 ? View.VISIBLE : View.GONE);
        // The money row appears only at status 2 with a positive amount; for example status 2 with
        // "12.5" shows it and "0" hides it. The amount is parsed whenever status is 2, so a
        // non-numeric string there throws NumberFormatException.
        ll_multipop_money.setVisibility(item.getStatus() == 2 && Double.parseDouble(item.getQfAmt()) > 0 ? View.VISIBLE : View.GONE);
        ll_multipop_step21.setVisibility(item.getStatus() == 1 && item.getInfoType().equals("0") ? View.VISIBLE : View.GONE);
        ll_multipop_step22.setVisibility(item.getStatus() == 3 && item.getInfoType().equals("0") ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_multipop_money, item.getQfAmt());
        // A tap on the pay button reaches the adapter's item-child click listener, which must
        // handle the payment.
        helper.addOnClickListener(R.id.tv_multipop_money_pay);

        mtv_multipop_remark.setText("未通过原因：" + item.getComment());
        // The remark's text is set first, and then the view is hidden when the comment is null or
        // empty.
        mtv_multipop_remark.setVisibility(TextUtils.isEmpty(item.getComment()) ? View.GONE : View.VISIBLE);
    }
}
