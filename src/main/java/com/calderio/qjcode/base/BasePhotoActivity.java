/*
 * Adds picture taking and picking to a screen through the TakePhoto library. The lifecycle calls
 * are passed on to one TakePhoto that is built on first use. showPhotoDialog starts either the
 * camera, after asking for the camera permission, or the gallery. The library's result callbacks
 * then either collect the compressed paths in photoList or show the failure as a toast.
 */
package com.calderio.qjcode.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.calderio.qjcode.interfaces.PermissionListener;
import com.calderio.qjcode.utils.ToastBuilder;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that take or pick pictures. The pictures, compressed, come back through
 * takeSuccess.
 */
public abstract class BasePhotoActivity<P extends BasePresenter> extends BaseActivity<P> implements TakePhoto.TakeResultListener {
    /**
     * The pictures taken or picked on a screen that does not handle them in takeSuccess.
     */
    protected List<Object> photoList = new ArrayList<>();
    /**
     * Built by getTakePhoto on first use, so it already exists when onCreate passes the saved
     * state to it.
     */
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so TakePhoto has its saved state before the subclass's
        // initView and initData run.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results come back here; passing them on lets TakePhoto compress them
        // and call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
            // Compression is switched on once, here, so every picture reaches takeSuccess with a
            // compressed path.
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        }
        return takePhoto;
    }

    /**
     * Offers the camera or the gallery; from the gallery at most limit pictures.
     */
    public void showPhotoDialog(int limit) {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Item 1 is the gallery, which opens directly; item 0, the camera, goes
                    // through requestRuntimePermission first.
                    if (which == 1) {
                        getTakePhoto().onPickMultiple(limit);
                        return;
                    }
                    requestRuntimePermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                        @Override
                        public void onGranted() {
                            // The file name comes from the current time in milliseconds, so each
                            // shot gets a new file in the external cache.
                            File file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                            getTakePhoto().onPickFromCapture(Uri.fromFile(file));
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            ToastBuilder.showShortWarning("相机权限未打开！");
                        }
                    });
                })
                .show();
    }

    @Override
    public void takeSuccess(TResult result) {
        for (TImage image : result.getImages()) {
            // Only the compressed path is kept; a subclass that overrides takeSuccess without
            // calling super leaves photoList empty.
            photoList.add(image.getCompressPath());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastBuilder.showShortWarning(msg);
    }

    @Override
    public void takeCancel() {
    }
}
