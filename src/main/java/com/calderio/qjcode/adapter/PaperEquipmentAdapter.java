/*
 * Lists the equipment entries of a paper application in an AbsListView through a generic adapter,
 * showing each device's name, hourly consumption and reserved gas volume. The whole list can be
 * replaced later, and the view refreshes at once.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;

import com.calderio.qjcode.R;
import com.calderio.qjcode.entity.PaperPackReqVo;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class PaperEquipmentAdapter extends CommonAdapter<PaperPackReqVo.DeviceListBean>{
    /**
     * Replaces the adapter's data list and then calls notifyDataSetChanged, so the list redraws
     * from the new entries without building a new adapter.
     */
    public void setDeviceListBeans(List<PaperPackReqVo.DeviceListBean> deviceListBeans) {
        mDatas = deviceListBeans;
        notifyDataSetChanged();
    }

    public PaperEquipmentAdapter(Context context, int layoutId, List<PaperPackReqVo.DeviceListBean> datas) {
        super(context, layoutId, datas);
        // Stores the given list as the adapter's data; setDeviceListBeans can swap it later.
        mDatas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, PaperPackReqVo.DeviceListBean deviceListBean, int position) {
        holder.setText(R.id.tv_equipment_name,deviceListBean.getDevName());
        holder.setText(R.id.tv_hour_consumption,deviceListBean.getHourUseup());
        holder.setText(R.id.tv_device_num,deviceListBean.getReservedGasvol());
    }
}
