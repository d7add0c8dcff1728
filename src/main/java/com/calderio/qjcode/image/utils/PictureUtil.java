package com.calderio.qjcode.image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Picture helpers for the photos the user takes before uploading them.
 */
public class PictureUtil {

    /**
     * Writes a copy of the picture at path with the current time stamped in its lower-left corner,
     * as a JPEG in the app cache. If the picture can't be read or the copy can't be written, the
     * original file is returned.
     */
    public static File saveImgByrubberstamp(Context context, String path) {
        File source = new File(path);
        Bitmap picture = BitmapFactory.decodeFile(path);
        if (picture == null) {
            return source;
        }
        Bitmap stamped = picture.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(12, stamped.getWidth() / 25f));
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        new Canvas(stamped).drawText(text, paint.getTextSize() / 2, stamped.getHeight() - paint.getTextSize() / 2, paint);

        File file = new File(context.getCacheDir(), "stamp_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            stamped.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
        return file;
    }
}
