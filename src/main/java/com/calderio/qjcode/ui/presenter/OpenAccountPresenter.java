/*
 * Drives the account-opening screen by sending each request through the inherited API service or
 * the file upload helper and passing results back to the IOpenAccountView. Requests go through the
 * inherited addSubscription with a BaseSubscriber whose onResult and onError callbacks report to
 * mView. Submission, status lookup and image upload show a progress indicator first and hide it in
 * both callbacks. getReminder runs without any indicator. Every callback writes to the view given
 * to the constructor.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.OnUpdateFileBackListener;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.iview.IOpenAccountView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;

public class OpenAccountPresenter extends BasePresenter<IOpenAccountView> {
    public OpenAccountPresenter(IOpenAccountView iView) {
        super(iView);
    }


    /**
     * 开户申请提交
     *
     * @param paramsMap
     */
    public void openAccount(HashMap<String, String> paramsMap) {
        // The indicator opened here is closed in both onResult and onError, so either outcome
        // clears it.
        mView.showProgress();
        addSubscription(mApiService.openAccount(paramsMap), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                // A delivered response can still be a business failure. Only isSuccess leads to a
                // success toast plus onSuccess. Otherwise the server message is shown as an error
                // toast and the view gets no callback.
                if (baseModel.isSuccess()) {
                    ToastBuilder.showShort(baseModel.getMsg());
                    mView.onSuccess();
                } else
                    ToastBuilder.showShortError(baseModel.getMsg());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.hideProgress();
                mView.onError(error);
            }
        });
    }

    /**
     * 获取用户开户审核状态
     *
     * @param paramsMap
     */
    public void openAccountStatus(HashMap<String, String> paramsMap) {
        mView.showProgress();
        addSubscription(mApiService.openAccountStatus(paramsMap), new BaseSubscriber<BaseModel<BaseModel>>() {
            @Override
            public void onResult(BaseModel<BaseModel> baseModel) {
                mView.hideProgress();
                // The raw response goes to the view together with the same paramsMap that built
                // the request, so the view can match the answer to its query. No isSuccess check
                // is made here.
                mView.openAccountStatus(baseModel, paramsMap);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.hideProgress();
                mView.onError(error);
            }
        });
    }


    /**
     * 上传图片  key = index
     *
     * @param path
     * @param index
     */
    public void uploadImg(String path, final int index) {
        mView.showProgress("图片上传中...");
        // The callback's own position argument is ignored and the caller's index is forwarded
        // instead. A screen with several image slots therefore learns which slot the file belongs
        // to. For example, uploadImg(p, 2) ends in onUpdateFileSuccess(model, 2).
        RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String errorMsg) {
                mView.hideProgress();
                // An upload failure carries only a message string, so onError receives null. View
                // implementations must accept a null error here.
                mView.onError(null);
                ToastBuilder.showShortError(errorMsg);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel baseFileModel, int position) {
                mView.hideProgress();
                mView.onUpdateFileSuccess(baseFileModel, index);
            }
        });
    }

    public void getReminder(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        // The status is fixed to "1" for every call. Only getObj() of the response reaches the
        // view.
        map.put("status", "1");// 0停用1正常
        addSubscription(mApiService.getReminder(map), new BaseSubscriber<BaseModel<ReminderModel>>() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.onError(error);
            }

            @Override
            public void onResult(BaseModel<ReminderModel> reminderModelBaseModel) {
                mView.getReminder(reminderModelBaseModel.getObj());
            }
        });
    }

}
