/*
 * Shows property owner entries, each with a numbered title, name, phone, ID and an image preview.
 * The comma-separated image field gives both the image count label and the thumbnail, and tapping
 * the thumbnail opens a viewer over all images. Edit clicks go to the registered listener, while
 * delete asks for confirmation and then removes the entry from the adapter's own list.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.interfaces.OnItemClickListener;
import com.calderio.qjcode.interfaces.OnSimpleConfirmListener;
import com.calderio.qjcode.ui.model.PropertyUser;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends CommonAdapter<PropertyUser> {


    OnItemClickListener clickEditListener;//点击编辑事件

    public PropertyAdapter(Context context, int layoutId, List<PropertyUser> datas) {
        super(context, layoutId, datas);
    }

    public void setClickEditListener(OnItemClickListener listener) {
        this.clickEditListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, PropertyUser item, final int position) {
        RelativeLayout rlItemProperty = holder.getView(R.id.rl_item_property);
        ImageView img = holder.getView(R.id.img_item_property);
        // The image block is shown only when getIdPositive, which the images come from, is
        // non-empty.
        rlItemProperty.setVisibility(TextUtils.isEmpty(item.getIdPositive()) ? View.GONE : View.VISIBLE);
        // Numbering starts at one, so the row at position 0 is titled "产权人1资料".
        holder.setText(R.id.tv_item_property_title, "产权人" + (position + 1) + "资料");
        holder.setText(R.id.tv_item_property_name, item.getOwnerName());
        holder.setText(R.id.tv_item_property_phone, item.getOwnerPhone());
        holder.setText(R.id.tv_item_property_card, item.getOwnerId());
        List<Object> listImg = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getIdPositive())) {
            // A value such as "a.jpg,b.jpg" yields two images: the count label reads "2张", the
            // first is loaded into the thumbnail, and the viewer pages through both.
            String[] values = item.getIdPositive().split(",");
            List<Object> listBig = new ArrayList<>();
            for (int i = 0; i < values.length; i++) {
                listBig.add(values[i]);
                // listBig keeps the raw values while listImg holds the display URLs the viewer
                // receives.
                listImg.add(TransUtils.transUrlByShow(values[i].toString()));
            }
            //显示几张图片
            holder.setText(R.id.tv_item_property_imgs, listBig.size() + "张");
            //加载图片
            GlideImgManager.loadImage(mContext, TransUtils.transUrlByShow(listBig.get(0).toString()), img);
            //点击查看大图
            holder.setOnClickListener(R.id.img_item_property, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer always opens at index 0, the image shown in the thumbnail.
                    UIUtils.showMultipleImage(mContext, img, 0, listImg, new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        }
                    });
                }
            });
        }
        //编辑
        if (clickEditListener != null) {
            // The edit click is attached only if a listener was set before this row was bound.
            holder.setOnClickListener(R.id.img_item_property_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time; the listener decides what
                    // editing means.
                    clickEditListener.onItemClick(position);
                }
            });
        }

        //删除
        holder.setOnClickListener(R.id.img_item_property_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing changes unless the user confirms the dialog.
                UIUtils.showSimpleDialog(mContext, "提示", "确认删除?", new OnSimpleConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        // Removes by the position captured when the row was bound, then redraws so
                        // the remaining titles renumber.
                        mDatas.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }
}
