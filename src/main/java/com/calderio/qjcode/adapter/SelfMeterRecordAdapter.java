/*
 * Lists self meter-reading submissions with account number, meter number, status label, time and a
 * meter photo that opens full size when tapped. A rejection reason is shown only when the record
 * has one.
 */
package com.calderio.qjcode.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.MoreTextView;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.ui.model.SelfMeterRecordModel;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelfMeterRecordAdapter extends BaseQuickAdapter<SelfMeterRecordModel, BaseViewHolder> {


    public SelfMeterRecordAdapter(List<SelfMeterRecordModel> data) {
        super(R.layout.item_self_meter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelfMeterRecordModel item) {

        ImageView imag = holder.getView(R.id.item_self_img);
        TextView status = holder.getView(R.id.item_self_status);
        MoreTextView more = (MoreTextView)holder.getView(R.id.item_self_more);

        holder.setText(R.id.item_self_card, item.getConsNo());
        holder.setText(R.id.item_self_num, item.getMeterNumber());
        // Status 1, 2 and 3 map to submitted, accepted and certified; any other value, such as 0
        // or 4, falls through to the rejected label.
        holder.setText(R.id.item_self_status, item.getBusinessStatus()==1?"已提交":(item.getBusinessStatus()==2)?"已受理" : (item.getBusinessStatus()==3)?"认证通过":"审核未通过");
        holder.setText(R.id.item_self_time, item.getCreateTime());

        // The stored photo path goes through TransUtils.transUrlByShow before loading, and the tap
        // handler converts it the same way.
        GlideImgManager.loadImage(mContext, TransUtils.transUrlByShow(item.getMeterPhoto1()),imag);
        if(!TextUtils.isEmpty(item.getDeclinedReason())){
            more.setVisibility(View.VISIBLE);
            more.setText("驳回原因："+item.getDeclinedReason());
        } else {
            // recycled rows must not keep a previous record's reason
            more.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled row opens the photo of the record
        // it now shows.
        imag.setOnClickListener(v -> {
            UIUtils.showSingleImage(mContext,imag,TransUtils.transUrlByShow(item.getMeterPhoto1()));
        });
    }
}
