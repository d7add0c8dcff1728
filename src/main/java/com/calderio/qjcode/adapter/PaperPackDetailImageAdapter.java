/*
 * Lists one row per data type, each with a title over a read-only four-column grid of that type's
 * image URLs. getView reuses a row's holder through the view tag, rebuilds the URL list from the
 * bean's data items, and hides the title when no URL is present. setData swaps the backing list
 * and refreshes the rows.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.entity.ReportBusyData;

import java.util.ArrayList;
import java.util.List;

public class PaperPackDetailImageAdapter extends BaseAdapter {

    Context mContext;
    List<ReportBusyData.TypeDataListBean> mDatas;


    public PaperPackDetailImageAdapter(Context context, List<ReportBusyData.TypeDataListBean> list){
        mContext = context;
        mDatas = list;
    }

    /**
     * Stores the given list reference itself, so later changes to it by the caller show on the
     * next refresh.
     */
    public void setData(List<ReportBusyData.TypeDataListBean> list){
        mDatas = list;
        notifyDataSetChanged();
    }

    public List<ReportBusyData.TypeDataListBean> getmDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // The list must be non-null before the adapter is attached, since the count is read
        // straight from it.
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they are not stable across setData calls.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // A fresh row is inflated only when the list has no view to recycle; the holder rides in
        // the tag so later binds skip the lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_paper_detail_image,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportBusyData.TypeDataListBean bean = mDatas.get(position);
        final ArrayList<Object> imgList = new ArrayList<>();
        // Blank URLs are dropped: data items with URLs "a", "" and "b" give a grid of two images,
        // "a" and "b".
        for (ReportBusyData.DataItemListBean listBean : bean.getDataItemList()) {
            if (!TextUtils.isEmpty(listBean.getDataUrl())) {
                imgList.add(listBean.getDataUrl());
            }
        }
        // The title hides only when no item has a URL, so a type with no images takes no space.
        holder.tvItemTitle.setVisibility(imgList.isEmpty() ? View.GONE : View.VISIBLE);
        // Every bind builds a new grid adapter and layout manager, so a recycled row never keeps
        // the previous row's images.
        GridImageAdapter adapter = new GridImageAdapter(mContext, holder.rvItemImage, imgList);
        adapter.setOnlySee(true);
        holder.rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        holder.rvItemImage.setAdapter(adapter);
        holder.tvItemTitle.setText(bean.getDataName());

        return convertView;
    }

    static class ViewHolder {
        TextView tvItemTitle;
        NestRecyclerView rvItemImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
