// Stand-in for TakePhoto (com.jph.takephoto): picking images from the gallery or the camera.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

/**
 * The hosting activity forwards onCreate, onSaveInstanceState and onActivityResult; the picked
 * images come back through the TakeResultListener.
 */
public interface TakePhoto {

    void onPickFromGallery();

    /**
     * Lets the user pick several images from the gallery, at most limit of them are kept.
     */
    void onPickMultiple(int limit);

    /**
     * Takes a photo with the camera into the file behind outPutUri (a file:// uri).
     */
    void onPickFromCapture(Uri outPutUri);

    /**
     * Picked images are compressed to the config's limits before they are handed back.
     */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
