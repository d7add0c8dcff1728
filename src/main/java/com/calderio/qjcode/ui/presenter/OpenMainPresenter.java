/*
 * Backs the heating application screen through the same IOpenAccountView contract that
 * OpenAccountPresenter uses. Only the submit call differs: it goes to heatingApply. Status lookup,
 * image upload and reminder loading send the same requests and use the same view callbacks. Each
 * request is registered through addSubscription, and the callbacks write straight to the view
 * given in the constructor. Submission, status and upload wrap their request in show/hide progress
 * calls.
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

public class OpenMainPresenter extends BasePresenter<IOpenAccountView> {
    public OpenMainPresenter(IOpenAccountView iView) {
        super(iView);
    }


    /**
     * 供热申请
     *
     * @param paramsMap
     */
    public void openAccount(HashMap<String, String> paramsMap) {
        // The indicator is hidden in both onResult and onError, so a failed request does not leave
        // it open.
        mView.showProgress();
        addSubscription(mApiService.heatingApply(paramsMap), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                // A response that arrives but fails isSuccess gives an error toast with the server
                // message and no onSuccess. A successful one toasts the message and then notifies
                // the view.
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
                // The request map is handed back with the response so the view can relate the
                // status to the parameters it sent. The response is passed unchecked.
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
        // The listener's position is not used. The final index captured from the caller is what
        // reaches onUpdateFileSuccess, which keeps the result tied to the slot that started the
        // upload.
        RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String errorMsg) {
                mView.hideProgress();
                // The failure callback has only a message, so the view's onError gets null and
                // must tolerate it.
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

    /**
     * Sends type as a string and status "1", with no progress indicator. Only the response's obj
     * goes to the view.
     */
    public void getReminder(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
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
