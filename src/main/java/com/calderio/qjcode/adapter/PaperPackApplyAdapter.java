/*
 * Binds paper-pack applications to cards that show the business type, creation time, client,
 * project address and phone. The pair of passed and status picks the progress panel, and a
 * rejected application (passed 2) also shows the rejection reason and a supply button. The supply
 * and query buttons report taps to the adapter's item-child click listener.
 */
package com.calderio.qjcode.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.MoreTextView;
import com.calderio.qjcode.entity.PaperPackReqVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaperPackApplyAdapter extends BaseQuickAdapter<PaperPackReqVo, BaseViewHolder> {

    public PaperPackApplyAdapter(List<PaperPackReqVo> data) {
        super(R.layout.item_paperpack_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperPackReqVo item) {
        helper.setText(R.id.tv_item_paper_businesstype, item.getBusyTypeName());
        // The creation time is in epoch milliseconds and is formatted with TimeUtils' default
        // pattern.
        helper.setText(R.id.tv_item_paper_time, TimeUtils.millis2String(item.getCreateTime()));
        helper.setText(R.id.tv_item_paper_name, item.getClientName());
        // The area name and street address are joined with no separator.
        helper.setText(R.id.tv_item_paper_address, item.getProjectAreaName() + item.getProjectAddr());
        helper.setText(R.id.tv_item_paper_phone, item.getContactPhone());

        LinearLayout ll_paper_step1 = helper.getView(R.id.ll_paper_step1);
        LinearLayout ll_paper_step2 = helper.getView(R.id.ll_paper_step2);
        LinearLayout ll_paper_step3 = helper.getView(R.id.ll_paper_step3);
        LinearLayout ll_paper_step4 = helper.getView(R.id.ll_paper_step4);
        LinearLayout ll_paper_step5 = helper.getView(R.id.ll_paper_step5);
        TextView tv_item_paper_status = helper.getView(R.id.tv_item_paper_status);
        MoreTextView mtv_paper_remark = helper.getView(R.id.mtv_paper_remark);

        // When passed is 4 or 2, all four status panels are hidden. Otherwise status 1 to 4 picks
        // one panel; for example passed 1 with status 3 shows only step3, and a status outside 1
        // to 4 shows none.
        ll_paper_step1.setVisibility(item.getPassed() == 4 || item.getPassed() == 2 ? View.GONE : (item.getStatus() == 1 ? View.VISIBLE : View.GONE));
        ll_paper_step2.setVisibility(item.getPassed() == 4 || item.getPassed() == 2 ? View.GONE : (item.getStatus() == 2 ? View.VISIBLE : View.GONE));
        ll_paper_step3.setVisibility(item.getPassed() == 4 || item.getPassed() == 2 ? View.GONE : (item.getStatus() == 3 ? View.VISIBLE : View.GONE));
        ll_paper_step4.setVisibility(item.getPassed() == 4 || item.getPassed() == 2 ? View.GONE : (item.getStatus() == 4 ? View.VISIBLE : View.GONE));
        // passed 2 (rejected) shows step5, the remark and the supply button together, and all
        // three are hidden for any other value.
        ll_paper_step5.setVisibility(item.getPassed() == 2 ? View.VISIBLE : View.GONE);
        mtv_paper_remark.setVisibility(item.getPassed() == 2 ? View.VISIBLE : View.GONE);
        mtv_paper_remark.setText("未通过原因：" + item.getRejectNote());
        helper.setVisible(R.id.stv_paper_supply, item.getPassed() == 2);
        tv_item_paper_status.setText(item.getPassedName());

        // Click listeners are registered on each bind; the item-child click listener must tell the
        // two buttons apart by view id.
        helper.addOnClickListener(R.id.stv_paper_supply)
                .addOnClickListener(R.id.stv_paper_query);
    }

}
