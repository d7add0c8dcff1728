/*
 * Shows the chosen devices as text rows, each with a delete button. The button only reports the
 * row position to the registered listener; removing the device and calling setDeviceListBeans is
 * left to that listener's owner.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.entity.PaperPackReqVo;
import com.calderio.qjcode.interfaces.OnItemClickListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class PaperPackDeviceAdapter extends CommonAdapter<PaperPackReqVo.DeviceListBean> {


    OnItemClickListener onItemClickListener;

    /**
     * Replaces the backing list by reference and redraws all rows.
     */
    public void setDeviceListBeans(List<PaperPackReqVo.DeviceListBean> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }

    public PaperPackDeviceAdapter(Context context, int layoutId, List<PaperPackReqVo.DeviceListBean> datas) {
        super(context, layoutId, datas);
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(ViewHolder holder,final PaperPackReqVo.DeviceListBean deviceListBean, final int position) {
        // A device named Boiler using 12 per hour with 2 reserved shows as "Boiler-12m³/h(2台)".
        holder.setText(R.id.tv_item_device_name,deviceListBean.getDevName()+"-"+deviceListBean.getHourUseup()+"m³/h("+deviceListBean.getReservedGasvol()+"台)");
        // With no listener set, tapping delete does nothing; the position is the one captured when
        // this row was bound.
        holder.setOnClickListener(R.id.tv_item_device_del, view -> {
            if(null!=onItemClickListener){
                onItemClickListener.onItemClick(position);
            }
        });
    }
}
