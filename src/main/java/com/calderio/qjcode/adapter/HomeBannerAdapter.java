/*
 * Fills each BGABanner page, on every fill, with a gray rounded background and then loads the
 * image path into it through Glide with a corner radius of 3.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideImgManager;

public class HomeBannerAdapter implements BGABanner.Adapter<ImageView, String> {

    Context context;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String imageModel, int position) {
        itemView.setBackgroundResource(R.drawable.sold_gary_5r);
        GlideImgManager.loadRoundCornerImage(context, imageModel, itemView, 3);
    }

}
