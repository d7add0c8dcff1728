/*
 * Read-only detail rows for property owners: name, phone and ID go to the right side of labelled
 * rows, and the comma-separated image field feeds a three-column view-only grid.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.ui.model.PropertyUser;
import com.calderio.qjcode.utils.TransUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PropertyDetailAdapter  extends CommonAdapter<PropertyUser> {


    public PropertyDetailAdapter(Context context, int layoutId, List<PropertyUser> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PropertyUser item, final int position) {
        SuperTextView stvDetailName = holder.getView(R.id.stv_detail_name);
        SuperTextView stvDetailPhone = holder.getView(R.id.stv_detail_phone);
        SuperTextView stvDetailIdcard = holder.getView(R.id.stv_detail_idcard);
        LinearLayout llDetailCard = holder.getView(R.id.ll_detail_card);
        ImageView imgDetailPositive = holder.getView(R.id.img_detail_positive);
        ImageView imgDetailNegative = holder.getView(R.id.img_detail_negative);

        NestRecyclerView rvItemImage = holder.getView(R.id.rv_item_image);

        List<Object> listImg = new ArrayList<>();
        ArrayList<Object> imgList = new ArrayList<>();

        // An empty or null image field leaves the grid empty rather than failing the split.
        if (!TextUtils.isEmpty(item.getIdPositive())) {
            String[] values = item.getIdPositive().split(",");
            for (int i = 0; i < values.length; i++) {
                imgList.add(values[i]);
                listImg.add(TransUtils.transUrlByShow(values[i].toString()));
            }
        }

        // The grid receives the raw split values, not the display-converted URLs.
        GridImageAdapter adapter = new GridImageAdapter(mContext, rvItemImage, imgList);
        adapter.setOnlySee(true);
        // A fresh layout manager and adapter per bind keep a recycled row from showing another
        // owner's images.
        rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        rvItemImage.setAdapter(adapter);

        // The name row shows getConsNameSecret, not getOwnerName.
        stvDetailName.setRightString(item.getConsNameSecret());
        stvDetailPhone.setRightString(item.getOwnerPhone());
        stvDetailIdcard.setRightString(item.getOwnerId());

    }
}
