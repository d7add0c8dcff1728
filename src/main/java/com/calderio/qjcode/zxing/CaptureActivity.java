/*
 * Decodes a QR code or barcode from a picture with ZXing and routes the text. onCreate takes the
 * picture from the Intent's data, or asks the user to pick one, which onActivityResult brings
 * back; both lead to decodeUri. decodeUri reads the bitmap and calls decode, then returns the text
 * or passes it to findMeter. findMeter chains checkQjDev and then showDevDetail with the same
 * request map. Each branch of decodeUri and findMeter ends in finish().
 */
package com.calderio.qjcode.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.ScanMeterBean;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransformUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Code scanner. The picture to decode is the Intent's data Uri; without one the user picks a
 * picture. With the "isEmp" extra the decoded text comes back as "empNumber"; any other code is a
 * meter's (findMeter). A picture with no code in it gives a warning and RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
    /**
     * onActivityResult does not check this code, as the picture pick is the only request this
     * activity makes.
     */
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            decodeUri(getIntent().getData());
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a Uri, closes the screen without setResult, so a caller
        // sees RESULT_CANCELED.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            decodeUri(data.getData());
        } else {
            finish();
        }
    }

    private void decodeUri(Uri uri) {
        String text = null;
        // try-with-resources closes the stream. A missing or unreadable Uri throws an IOException
        // (FileNotFoundException included) and leaves text null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data that is not an image, and decode turns that into
            // null text.
            text = decode(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // No text, for any of these reasons, shows the warning and finishes with the default
        // RESULT_CANCELED.
        if (text == null) {
            ToastBuilder.showShortWarning("未识别到二维码");
            finish();
        } else if (getIntent().getBooleanExtra("isEmp", false)) {
            setResult(RESULT_OK, new Intent().putExtra("empNumber", text));
            finish();
        } else {
            findMeter(text);
        }
    }

    /**
     * A meter's code, checked with the company (checkQjDev). A screen that asked for the scan gets
     * the meter's account back as "card"; otherwise the meter opens in ShowActivity.
     */
    private void findMeter(String devNo) {
        // The same map goes to showDevDetail below, so both calls ask about the same devNo.
        Map<String, String> map = new HashMap<>();
        map.put("devNo", devNo);
        RetrofitManager.getApiService().checkQjDev(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ArrearageModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // After the base class has handled a network or HTTP failure, the screen
                        // closes with no result.
                        super.onError(throwable);
                        finish();
                    }

                    @Override
                    public void onResult(BaseModel<ArrearageModel> model) {
                        // The server answered but refused the code; its msg is shown.
                        if (!model.isSuccess()) {
                            ToastBuilder.showShortWarning(model.getMsg());
                            finish();
                        } else if (getCallingActivity() != null) {
                            // Account number, name (yhmc) and address (yhdz) come from the check's
                            // reply; the detail call is never made on this path.
                            CardModel card = new CardModel();
                            card.setConsNo(model.getObj().getConsNo());
                            card.setConsName(model.getObj().getYhmc());
                            card.setConsAddr(model.getObj().getYhdz());
                            setResult(RESULT_OK, new Intent().putExtra("card", card));
                            finish();
                        } else {
                            RetrofitManager.getApiService().showDevDetail(map)
                                    .compose(TransformUtils.defaultSchedulers())
                                    .subscribe(new BaseSubscriber<BaseModel<ScanMeterBean>>() {
                                        @Override
                                        public void onError(ExceptionHandle.ResponeThrowable throwable) {
                                            super.onError(throwable);
                                            finish();
                                        }

                                        @Override
                                        public void onResult(BaseModel<ScanMeterBean> detail) {
                                            // The return keeps ShowActivity from opening on a
                                            // refused detail.
                                            if (!detail.isSuccess()) {
                                                ToastBuilder.showShortWarning(detail.getMsg());
                                                finish();
                                                return;
                                            }
                                            // ShowActivity gets the detail and the scanned devNo;
                                            // finish then removes this screen from the back stack.
                                            startActivity(new Intent(CaptureActivity.this, ShowActivity.class)
                                                    .putExtra("result", detail.getObj()).putExtra("devNo", devNo));
                                            finish();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Text of the QR code or barcode in the bitmap, or null if there is none.
     */
    static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel: 1000×1000 px gives 1,000,000 ints (4 MB). getPixels fills them
        // row by row with stride width.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // RGBLuminanceSource turns ARGB into grey levels, and HybridBinarizer thresholds them
        // block by block, so uneven light still gives black and white.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // MultiFormatReader tries every format it supports; TRY_HARDER makes it search longer
            // before throwing NotFoundException.
            return new MultiFormatReader().decode(binaryBitmap,
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
