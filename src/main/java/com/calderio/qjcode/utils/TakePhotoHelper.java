package com.calderio.qjcode.utils;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.jph.takephoto.app.TakePhoto;

import java.io.File;

/**
 * Starts TakePhoto for one picture: from the camera when byTake, else from the gallery. It comes
 * back to the activity's takeSuccess, compressed as the TakePhoto's owner configured it.
 */
public class TakePhotoHelper {
    private boolean byTake;

    public TakePhotoHelper setByTake(boolean byTake) {
        this.byTake = byTake;
        return this;
    }

    public void onClick(TakePhoto takePhoto) {
        if (byTake) {
            // The camera writes into the app's external cache, a new file for each photo.
            File file = new File(Utils.getApp().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        } else {
            takePhoto.onPickFromGallery();
        }
    }
}
