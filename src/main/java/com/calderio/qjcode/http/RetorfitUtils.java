/*
 * Builds multipart upload bodies and runs a set of one-off account and configuration requests,
 * reporting results through small callback interfaces. The upload helpers turn comma-separated
 * paths or File arrays into form-data parts. Each part's body is wrapped in FileRequestBody
 * together with the caller's RetrofitCallback, and updateFiles enqueues the parts as a Retrofit
 * Call. The other methods post to the RetrofitManager API service through
 * TransformUtils.defaultSchedulers. In their BaseSubscriber they either invoke the listener, show
 * a warning toast, or open a notice via showDialog. Each request method can show a loading dialog
 * and dismisses it in both onResult and onError.
 */
package com.calderio.qjcode.http;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.CardTypeModel;
import com.calderio.qjcode.ui.model.CustomerServiceModel;
import com.calderio.qjcode.ui.model.ErPhoneBean;
import com.calderio.qjcode.ui.model.TransferModel;
import com.calderio.qjcode.ui.model.ViewHeaderModel;
import com.calderio.qjcode.ui.model.ViewResourceModel;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransformUtils;
import com.calderio.qjcode.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RetorfitUtils {

    /**
     * Resolves the path with FileUtils.getFileByPath and delegates to the File overload, so the
     * part's filename is the file's own name rather than the given path.
     */
    public static MultipartBody.Part file2Part(String name, String fileName, MediaType type, RetrofitCallback callback) {
        return file2Part(name, FileUtils.getFileByPath(fileName), type, callback);
    }

    public static MultipartBody.Part file2Part(String name, File file, MediaType type, RetrofitCallback callback) {
        // The raw file body is wrapped with the callback in FileRequestBody, and it is the
        // wrapper, not the raw body, that goes into the part.
        RequestBody requestBody = RequestBody.create(type, file);
        FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, callback);
        //为file创建RequestBody

        MultipartBody.Part part =
                MultipartBody.Part.createFormData(name, file.getName(), fileRequestBody);
        //最后创建一个MultipartBody.Part
        return part;
    }


    /**
     * Returns a new single-entry map, so calling it twice gives two separate maps that the caller
     * must merge itself.
     */
    public static Map<String, RequestBody> addTextPart(String key, String value) {
        Map<String, RequestBody> mapList = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);

        mapList.put(key, requestBody);
        return mapList;
    }


    /**
     * Uploads the comma-separated paths in fileNames as "images" parts plus one fixed fcode text
     * part. The result goes to mOnListener: onUpdateFileSuccess with the body and the fileType
     * passed in, or onFailure with a message.
     */
    public static void updateFiles(String fileNames, int fileType, final OnUpdateFileBackListener mOnListener) {
        RetrofitCallback callback = new RetrofitCallback<BaseFileModel>() {
            @Override
            public void onSuccess(Call<BaseFileModel> call, Response<BaseFileModel> response) {
                BaseFileModel mBaseModle = response.body();
                LogUtils.v(mBaseModle.toString());
                // A reply whose data is empty counts as a failure and passes the server's msg on;
                // only non-empty data reaches onUpdateFileSuccess.
                if (ObjectUtils.isEmpty(mBaseModle.getData()))
                    mOnListener.onFailure(mBaseModle.getMsg());
                else
                    mOnListener.onUpdateFileSuccess(response.body(), fileType);

            }

            @Override
            public void onLoading(long total, long progress) {
                super.onLoading(total, progress);
            }

            @Override
            public void onFailure(Call<BaseFileModel> call, Throwable t) {
                // Transport failures give the listener a fixed message; the throwable itself is
                // only printed and logged.
                mOnListener.onFailure("上传失败");
                t.printStackTrace();
                LogUtils.v(t.getMessage());
            }
        };
        MediaType MEDIA_OBJECT_STREAM = MediaType.parse("image/*");
        if (fileType == 1) {
            MEDIA_OBJECT_STREAM = MediaType.parse("image/*");
        } else if (fileType == 2) {
            MEDIA_OBJECT_STREAM = MediaType.parse("audio/*");
        } else if (fileType == 3) {
            MEDIA_OBJECT_STREAM = MediaType.parse("video/mp4");
        }
        //构建要上传的文件
        List<MultipartBody.Part> partList = files2Parts("images", fileNames, MEDIA_OBJECT_STREAM, callback);
        // Index 0 puts the fcode field ahead of all file parts. It is added afterwards because
        // files2Parts is what creates the list.
        addTextPart(partList, "fcode", "up201", 0);

        Call<BaseFileModel> call = GithubService
                .createRetrofitService(ApiService.class)
                .uploadFiles(partList);
        // enqueue runs asynchronously, so this method returns before any callback method fires.
        call.enqueue(callback);
    }

    /**
     * Splits on commas and leaves a null slot for each blank entry. For example, "a.jpg, ,b.jpg"
     * gives a 3-slot array with the middle slot null; the File overload skips it, yielding two
     * parts.
     */
    public static List<MultipartBody.Part> files2Parts(String name, String split, MediaType mediaType, RetrofitCallback callback) {

        String[] strs = split.split(",");
        File[] files = new File[strs.length];
        for (int i = 0; i < strs.length; i++) {
            if (!StringUtils.isTrimEmpty(strs[i]))
                files[i] = FileUtils.getFileByPath(strs[i]);
        }
        return files2Parts(name, files, mediaType, callback);
    }

    /**
     * Inserts at index and shifts later parts right; index must lie between 0 and the list size or
     * List.add throws IndexOutOfBoundsException. The null filename makes this a plain form field
     * rather than a file part.
     */
    public static void addTextPart(List<MultipartBody.Part> list, String key, String value, int index) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);

        list.add(index, MultipartBody.Part.createFormData(key, null, requestBody));

    }

    /**
     * Builds one part per non-null file, all sharing the same field name, MIME type and callback.
     * The result can be shorter than the array, and is empty if every entry is null.
     */
    public static List<MultipartBody.Part> files2Parts(String name, File[] files, MediaType mediaType, RetrofitCallback callback) {

        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        for (File file : files) {
            if (file == null) continue;
            LogUtils.v(FileUtils.getSize(file));
            RequestBody requestBody = RequestBody.create(mediaType, file);
            FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, callback);
            //为file创建RequestBody

            MultipartBody.Part part =
                    MultipartBody.Part.createFormData(name, file.getName(), fileRequestBody);
            //最后创建一个MultipartBody.Part
            parts.add(part);
        }
        return parts;
    }


    /**
     * 获取卡的类型 发起网络请求
     *
     * @param context
     * @param isCardNo
     */
    public static void getType(Context context, String consNo, OnGetTypeCallback onGetTypeCallback, boolean isCardNo, int type) {
        UIUtils.showLoadingDialog(context, "表类型验证中。。。");
        HashMap<String, String> post = new HashMap<>();
        post.put("consNo", consNo);
        RetrofitManager.getApiService().getCarType(post)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<CardTypeModel>>() {
                    @Override
                    public void onResult(BaseModel<CardTypeModel> model) {
                        UIUtils.dismissLoading();

                        // type selects which restriction blocks the feature: 1 blocks IC-card
                        // customers, 2 blocks multi-meter customers, 3 blocks both, and any other
                        // value blocks nothing. A blocked account gets the notice dialog and no
                        // callback. For example, type 1 with a non-IC account falls through to the
                        // final else and reaches getTypeEnd.
                        if (model.isSuccess()) {
                            if (type == 1 && model.getObj().isIcCustomer()) {
                                showDialog(context, isCardNo);
                            } else if (type == 2 && model.getObj().isMulMeterCustomer()) {
                                showDialog(context, isCardNo);
                            } else if (type == 3) {
                                if (model.getObj().isIcCustomer()) {
                                    showDialog(context, isCardNo);
                                    return;
                                }
                                if (model.getObj().isMulMeterCustomer()) {
                                    showDialog(context, isCardNo);
                                    return;
                                }
                                onGetTypeCallback.getTypeEnd(model.getObj());
                            } else {
                                onGetTypeCallback.getTypeEnd(model.getObj());
                            }


                        } else {
                            // On a non-success reply the callback is not called; only the server
                            // message is shown.
                            ToastBuilder.showShortWarning(model.getMsg());
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                        // On error, message and code are toasted and the callback is not called.
                        ToastBuilder.showLongError(e.message + ":" + e.code);
                    }
                });
    }

    /**
     * 获取客服电话
     *
     * @param isFormat
     * @param isEr
     */
    public static void getCustomerServicePhone(Context context, boolean isFormat, boolean isEr) {

        // With isFormat false the request runs without a dialog and only refreshes the cached
        // number. With true it also hands off to UIUtils.call once the number is stored.
        if (isFormat) {
            UIUtils.showLoadingDialog(context, "客服电话号码获取中");
        }
        RetrofitManager.getApiService().getCustomerServicePhone()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<CustomerServiceModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failures are silent: no toast is shown, and the cached number stays as
                        // it was.
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<CustomerServiceModel> model) {
                        UIUtils.dismissLoading();
                        if (model.getObj() != null) {
                            // The number is cached under phone_str before UIUtils.call runs; an
                            // empty obj leaves the cache untouched and skips the call.
                            PreferencesUtil.putString("phone_str", model.getObj().getTel());
                            if (isFormat) {

                                UIUtils.call(context, true, isEr);

                            }
                        }
                    }
                });
    }


    /**
     * 验证表类型，仅机械表用户可进入自助抄表
     */
    public static void getSelfReading(Context context, String consNo, OnGetSelfOrEpriceCallback onGetTypeCallback, boolean isCardNo) {
        HashMap<String, String> post = new HashMap<>();
        post.put("consNo", consNo);

        if (isCardNo) {
            UIUtils.showLoadingDialog(context, "验证表类型中");
        }
        RetrofitManager.getApiService().getAccountInfo(post)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<AccountInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                        // getEnd also runs on a request error, so a failed check lets the caller
                        // proceed just as a passing one does.
                        onGetTypeCallback.getEnd();
                    }

                    @Override
                    public void onResult(BaseModel<AccountInfo> model) {
                        UIUtils.dismissLoading();

                        if (ObjectUtils.isNotEmpty(model.getObj())) {

                            // Only meterClassCode "1" passes; any other code, including an empty
                            // one, shows the warning. An empty obj only dismisses the loading
                            // dialog.
                            if (!ObjectUtils.isEmpty(model.getObj().getMeterClassCode())
                                    && "1".equals(model.getObj().getMeterClassCode())
                                    ) {
                                onGetTypeCallback.getEnd();
                            } else {
                                ToastBuilder.showLongWarning("该功能仅限机械表用户使用");
                            }
                        }
                    }
                });
    }


    /**
     * 验证用户资格，仅非居民用户可申请
     */
    public static void getEspriceApply(Context context, OnGetSelfOrEpriceCallback onGetTypeCallback, boolean isCardNo) {

        if (isCardNo) {
            UIUtils.showLoadingDialog(context, "验证用户资格中");
        }
        RetrofitManager.getApiService().getOften()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<TransferModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                        // As in getSelfReading, an error also calls getEnd.
                        onGetTypeCallback.getEnd();
                    }

                    @Override
                    public void onResult(BaseModel<TransferModel> model) {
                        UIUtils.dismissLoading();

                        // gasTypeCode "01" blocks with a warning and every other code calls
                        // getEnd; an empty obj calls neither.
                        if (ObjectUtils.isNotEmpty(model.getObj())) {
                            // 01 为居民用户
                            if (model.getObj().getGasTypeCode().equals("01")) {
                                ToastBuilder.showLongWarning("仅限非居用户申请");
                            } else {
                                onGetTypeCallback.getEnd();
                            }
                        }
                    }
                });
    }



    /**
     * 获取客服电话er
     *
     * @param isFormat
     * @param isEr
     */
    public static void getCompanyConnection(Context context, boolean isFormat, boolean isEr) {
        if (isFormat) {
            UIUtils.showLoadingDialog(context, "请求中");
        }
        // Same flow as getCustomerServicePhone, but it reads getCompanyConnection and caches the
        // mobile under er_phone_str.
        RetrofitManager.getApiService().getCompanyConnection()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ErPhoneBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<ErPhoneBean> model) {
                        UIUtils.dismissLoading();
                        if (model.getObj() != null) {
                            PreferencesUtil.putString("er_phone_str", model.getObj().getMobile());
                            if (isFormat) {

                                UIUtils.call(context, true, isEr);

                            }
                        }
                    }
                });
    }

    /**
     * 获取资源菜单
     *
     */
    public static void getResource(Context context, boolean isDialog,String resCode, RxListener<List<ViewResourceModel>> callBack) {
        // With a blank GlobalConfig.DOMAINID nothing is requested and callBack is never invoked,
        // not even with an error.
        if(StringUtils.isTrimEmpty(GlobalConfig.DOMAINID)){
            return;
        }

        if(isDialog){
            UIUtils.showLoadingDialog(context, "资源菜单获取中");
        }
        // getPostMap gives a fresh map per call, so adding resCode here does not carry over into
        // other requests.
        Map<String, String> post = ServiceDataUtils.getPostMap();
        post.put("resCode", resCode);
        RetrofitManager.getApiService().getResource(post)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ViewResourceModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<List<ViewResourceModel>> model) {

                        UIUtils.dismissLoading();
                        // The whole model is passed on whatever its success flag, so the listener
                        // checks it; errors never reach callBack.
                        callBack.onNext(model);

                    }
                });
    }

    /**
     * 获取资源菜单header
     *
     */
    public static void getHeaderResource(Context context, boolean isDialog,String resCode, RxListener<List<ViewHeaderModel>> callBack) {
        // Mirrors getResource, calling getHeaderResource and typed for header models.
        if(StringUtils.isTrimEmpty(GlobalConfig.DOMAINID)){
            return;
        }

        if(isDialog){
            UIUtils.showLoadingDialog(context, "资源菜单获取中");
        }
        Map<String, String> post = ServiceDataUtils.getPostMap();
        post.put("resCode", resCode);
        RetrofitManager.getApiService().getHeaderResource(post)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ViewHeaderModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<List<ViewHeaderModel>> model) {

                        UIUtils.dismissLoading();
                        callBack.onNext(model);

                    }
                });
    }

    /**
     * 获取欠费信息
     *
     * @param context
     * @param consNo
     */
    public static void getArrearage(Context context, String consNo, OnGetArrearageCallback onGetArrearageCallback, boolean isCardNo) {
        // Uses the same loading text as getType.
        UIUtils.showLoadingDialog(context, "表类型验证中。。。");
        HashMap<String, String> post = new HashMap<>();
        post.put("consNo", consNo);
        RetrofitManager.getApiService().getArrearage(post)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ArrearageModel>>() {
                    @Override
                    public void onResult(BaseModel<ArrearageModel> model) {
                        UIUtils.dismissLoading();

                        if (model.isSuccess()) {
                            // Only bankWart 1 passes to the callback; any other value, e.g. 0 or
                            // 2, blocks the feature with the notice dialog.
                            if (model.getObj().getBankWart() != 1) {
                                showDialog(context, isCardNo);
                            } else {
                                onGetArrearageCallback.getTypeEnd(model);
                            }


                        } else {
                            // Unlike getType, a non-success reply still reaches the callback with
                            // the model, and its message is toasted as well.
                            onGetArrearageCallback.getTypeEnd(model);
                            ToastBuilder.showShortWarning(model.getMsg());
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                        ToastBuilder.showLongError(e.message + ":" + e.code);
                    }
                });
    }

    /**
     * Receives the full BaseModel rather than just its obj, so the listener reads the status and
     * message itself.
     */
    public interface RxListener<T> {
        void onNext(BaseModel<T> model);
    }

    /**
     * Called with the card-type obj only when getType's type rule does not block the account.
     */
    public interface OnGetTypeCallback {
        void getTypeEnd(CardTypeModel obj);
    }

    /**
     * Receives the whole model, both for a passing bankWart and for a non-success reply.
     */
    public interface OnGetArrearageCallback {
        void getTypeEnd(BaseModel<ArrearageModel> model);
    }

    /**
     * 验证通过后的回调
     */
    public interface OnGetSelfOrEpriceCallback {
        void getEnd();
    }

    /**
     * Shows the fixed not-supported message used by getType and getArrearage.
     */
    private static void showDialog(Context context, boolean isCardNo) {
        String message = "该功能不支持该账户使用";
        showDialog(context, message, isCardNo);
    }

    private static void showDialog(Context context, String message, boolean isCardNo) {

        // When isCardNo is true, context must be an Activity, since the dialog's action casts it
        // and finishes it; with false the action does nothing.
        UIUtils.showSimpleNoCanleDialog(context, "提示", message, () -> {
            if (isCardNo)
                ((Activity) context).finish();
        });
    }

}
