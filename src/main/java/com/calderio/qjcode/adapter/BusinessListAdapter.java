/*
 * Binds each business request into a card row of a RecyclerView. The request type picks which
 * label and number are shown, the creation time is shortened to a date, and the service status
 * picks the status text. Colors and the status background are set again on every bind so that a
 * recycled row keeps no state from the item it showed before.
 */
package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.BusinessModel;
import com.calderio.qjcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class BusinessListAdapter extends BaseQuickAdapter<BusinessModel, BaseViewHolder> {


    private int currentPosition = 0;

    public BusinessListAdapter(List<BusinessModel> data) {
        super(R.layout.item_business_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessModel item) {

        TextView tv_business_name = helper.getView(R.id.tv_business_name);
        TextView tv_business_num = helper.getView(R.id.tv_business_num);
        TextView tv_business_address = helper.getView(R.id.tv_business_address);
        TextView tv_business_title = helper.getView(R.id.tv_business_title);
        TextView tv_business_time = helper.getView(R.id.tv_business_time);
        View view_business_line = helper.getView(R.id.view_business_line);
        LinearLayout ll_business_operation_bg = helper.getView(R.id.ll_business_operation_bg);
        TextView tv_business_operation = helper.getView(R.id.tv_business_operation);
        CardView cardset = helper.getView(R.id.business_cardset);

        // For "开户申请" the row shows the holder's name and getConsNo. "报装申请" and "爆管抢险" show the
        // literal label "电话" with the account phone. Any other type, including a null type name,
        // falls to the "卡号" label with getConsNo.
        if ("开户申请".equals(item.getTypeName())) {
            tv_business_name.setText(item.getName());
            tv_business_num.setText(item.getConsNo());
        } else if ("报装申请".equals(item.getTypeName())) {
            tv_business_name.setText("电话");
            // Prefixing "" makes setText receive a string whatever type getAccountPhone returns,
            // so a number is never read as a resource id.
            tv_business_num.setText("" + item.getAccountPhone());
        } else if ("爆管抢险".equals(item.getTypeName())) {
            tv_business_name.setText("电话");
            tv_business_num.setText("" + item.getAccountPhone());
        } else {
            tv_business_name.setText("卡号");
            tv_business_num.setText(item.getConsNo());
        }

        tv_business_title.setText(item.getTypeName());
        tv_business_address.setText(item.getAddress());
        // This pattern is handed to TransUtils.formatStringTime; if that call throws anything, the
        // raw createTime string is shown instead.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        try {
            tv_business_time.setText(TransUtils.formatStringTime(item.getCreateTime(), format));
        } catch (Exception e) {
            tv_business_time.setText(item.getCreateTime());
        }

        // Every status branch below overwrites this text, so the label finally shown depends on
        // getServiceStatus alone.
        tv_business_operation.setText(item.getStatusName());

        // Statuses 3, 8 and 4 form one group, where 3 shows "完成" and 8 or 4 show "审核未通过". Any
        // other status goes to the second branch, where 1 shows "已提交" and everything else, such as
        // 0 or 5, shows "已受理".
        if (item.getServiceStatus() == 3 || item.getServiceStatus() == 8 ||
                item.getServiceStatus() == 4) {

            cardset.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tv_business_name.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            tv_business_num.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_black));
            tv_business_address.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            tv_business_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
            tv_business_time.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            view_business_line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line));
            tv_business_operation.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ll_business_operation_bg.setBackgroundResource(R.mipmap.cardnumber_blue);

            if (item.getServiceStatus() == 3) {
                tv_business_operation.setText("完成");
            } else {
                tv_business_operation.setText("审核未通过");
            }

        } else {
            cardset.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tv_business_name.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            tv_business_num.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_black));
            tv_business_address.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            tv_business_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
            tv_business_time.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            view_business_line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line));
            tv_business_operation.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ll_business_operation_bg.setBackgroundResource(R.mipmap.cardnumber_blue);

            if (item.getServiceStatus() == 1) {
                tv_business_operation.setText("已提交");
            } else {
                tv_business_operation.setText("已受理");
            }
        }

    }


}
