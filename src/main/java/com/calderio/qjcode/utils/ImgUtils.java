/*
 * Saves a Bitmap as a JPEG at quality 60 under external storage plus DirConfig.IMAGE_SAVE_PATH,
 * with the current time in milliseconds as the file name. It then registers the file with
 * MediaStore and broadcasts a media scan so gallery apps list it. The result is the outcome of
 * Bitmap.compress, or false if any IOException occurs on the way.
 */
package com.calderio.qjcode.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.calderio.qjcode.config.DirConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgUtils {
    /**
     * 将bitmap对象的数据保存为相册文件
     *
     * @return 是否保存成功
     */
    public static boolean saveImageToGallery(Context context, Bitmap b) {
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + DirConfig.IMAGE_SAVE_PATH;
        File appDir = new File(storePath);
        // mkdir creates only the last path segment, so the parent directories must already exist.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fileOutputStream = null;
        boolean b1;
        try {
            fileOutputStream = new FileOutputStream(file);
            b1 = b.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
            fileOutputStream.flush();
            // The stream is closed before MediaStore reads the file by path, so the data is
            // complete when it is copied.
            fileOutputStream.close();
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);

            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            // Closes the stream on the failure path too, because the success path's close may not
            // have been reached.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
        // IOExceptions have already returned false, so this reports whether compress succeeded.
        if (b1)
            return true;
        else
            return false;
    }
}
