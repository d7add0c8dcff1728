/*
 * Handles the floor-heating service screen: submitting an application, fetching its review status,
 * uploading a photo and fetching a reminder for a chosen type. Most requests go through
 * addSubscription with BaseSubscriber callbacks. uploadImg instead uses RetorfitUtils.updateFiles
 * with its own listener. Results go to IHeatingView, and an uploaded image comes back tagged with
 * the idFace value the caller passed in.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.OnUpdateFileBackListener;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.iview.IHeatingView;
import com.calderio.qjcode.ui.model.HeatingStatusModel;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;

/**
 * 地暖清洗
 */
public class HeatingPresenter extends BasePresenter<IHeatingView> {
    public HeatingPresenter(IHeatingView mView) {
        super(mView);
    }

    /**
     * 申请地暖使用发单
     */
    public void heatingApply(HashMap<String, String> parMap) {
        // The parameter map is built by the caller and sent unchanged.
        mView.showProgress();

        addSubscription(mApiService.heatingApply(parMap), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                mView.hideProgress();

                // On success the server message is shown and the view is notified. A non-success
                // body shows the same message as an error toast, with no view callback.
                if (data.isSuccess()) {
                    ToastBuilder.showShort(data.getMsg());

                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortError(data.getMsg());
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }

    /**
     * 根据工单id  获取审核状态
     *
     * @param billId 工单id
     */
    public void heatingApplyStatus(String billId) {
        // The bill id is sent together with GlobalConfig.DOMAINID. No progress is shown, and the
        // whole model goes to the view.
        addSubscription(mApiService.heatingApplyStatus(billId,GlobalConfig.DOMAINID), new BaseSubscriber<BaseModel<HeatingStatusModel>>() {
            @Override
            public void onResult(BaseModel<HeatingStatusModel> data) {
                mView.heatingApplyStatus(data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }
        });
    }

    /**
     * 上传图片
     *
     * @param path 图片路径
     */
    public void uploadImg(String path, int idFace) {
        mView.showProgress("图片上传中...");
        // The listener captures idFace and returns it with the file model, so the view can tell
        // which image slot the upload belongs to. The listener's own flag argument is not used.
        RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String msg) {
                mView.hideProgress();
                // onError receives null because this path has no ResponeThrowable; the failure
                // text is shown as a toast instead.
                mView.onError(null);
                ToastBuilder.showShortError(msg);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel model, int flag) {
                mView.hideProgress();
                mView.onUpdateFileSuccess(model, idFace);
            }
        });
    }

    /**
     * 点击到家类型 获取提示
     * @param type 到家类型
     */
    public void getReminder(int type) {
        HashMap<String, String> parMap = new HashMap<>();
        // type is sent as a string and status is fixed at "1"; only the ReminderModel payload
        // reaches the view.
        parMap.put("type", String.valueOf(type));
        parMap.put("status", "1");
        addSubscription(mApiService.getReminder(parMap), new BaseSubscriber<BaseModel<ReminderModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<ReminderModel> data) {
                mView.getReminder(data.getObj());
            }
        });
    }
}
