/*
 * Presenter for a business application form. It submits the form with the domain id added, uploads
 * an attached image and loads two kinds of supporting data, reminders and time slots. Each request
 * reports to its own view callback. Unsuccessful server responses show their message as a warning
 * and stop there, and request errors go to the view's onError. Reminder loading runs without a
 * progress indicator, while the other three calls show and hide one.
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
import com.calderio.qjcode.ui.iview.IBusinessApplyView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.TimeSlotModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

public class BusinessApplyPresenter extends BasePresenter<IBusinessApplyView> {
    public BusinessApplyPresenter(IBusinessApplyView view) {
        super(view);
    }


    public void  gasBusinessApply(HashMap<String,String> map){
        mView.showProgress();
        // The caller's map itself is modified, so the domainId entry stays in it after this call.
        map.put("domainId", GlobalConfig.DOMAINID);
        addSubscription(mApiService.gasBusinessApply(map), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                // The server message is toasted on both outcomes, as a warning on failure and a
                // plain toast on success, and only success calls gasBusinessApplySuccess.
                if(!baseModel.isSuccess()){
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                    return;
                }
                ToastBuilder.showShort(baseModel.getMsg());
                mView.gasBusinessApplySuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

        });
    }


    /**
     * Unlike BasePhotoPresenter.uploadImg, the response data is not checked for emptiness, and no
     * mark is passed back to the view.
     */
    public void uploadImg(String filePath){
        mView.showProgress("图片上传中...");
        RetorfitUtils.updateFiles(filePath, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                // The view receives onError(null) on upload failure, so its handler gets no
                // throwable.
                mView.onError(null);
                ToastBuilder.showShortError(message);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel updateFileModel,int check) {
                mView.hideProgress();
                mView.onUpdateFileSuccess(updateFileModel);
            }
        });
    }

    /**
     * 获取提醒
     * @param type
     */
    public void getReminder(int type){
        // Only active reminders are requested, since status is fixed at "1"; the int type is sent
        // as its decimal string.
        HashMap<String,String> map = new HashMap<>();
        map.put("type",String.valueOf(type));
        map.put("status","1");
        addSubscription(mApiService.getReminder(map), new BaseSubscriber<BaseModel<ReminderModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ReminderModel> model) {
                if(!model.isSuccess()){
                    ToastBuilder.showShortWarning(model.getMsg());
                    return;
                }
                mView.getReminder(model.getObj());
            }
        });
    }


    /**
     * 获取预约业务时间点
     * @param businessId
     */
    public void getTimeSlot(int businessId){
        mView.showProgress("获取时间段");
        HashMap<String,String> map = new HashMap<>();
        // The business id is sent under the key businessType, as its decimal string.
        map.put("businessType",String.valueOf(businessId));
        addSubscription(mApiService.getTimeSlot(map), new BaseSubscriber<BaseModel<List<TimeSlotModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<TimeSlotModel>> model) {
                mView.hideProgress();
                if(!model.isSuccess()){
                    ToastBuilder.showShortWarning(model.getMsg());
                    return;
                }
                mView.getTimeSlot(model.getObj());
            }
        });
    }


}
