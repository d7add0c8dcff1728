package com.calderio.qjcode.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads used by the screens: plain, with rounded corners, and cut to a circle.
 */
public class GlideImgManager {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Center-crops the picture, then rounds its corners by radiusDp dp.
     */
    public static void loadRoundCornerImage(Context context, String url, ImageView imageView, int radiusDp) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(context, radiusDp)))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
