/*
 * Drives the self-service meter-reading screen. It fetches the reading rules, the latest reading,
 * account and IC-card status, password-meter data, a cost estimate and reminders, uploads a meter
 * photo, and submits the reading. Each server call goes through addSubscription with a
 * BaseSubscriber whose callbacks report to the same ISelfReadView; the photo upload uses
 * RetorfitUtils.updateFiles with a listener instead. Several methods check model.isSuccess and
 * show the server message as a toast instead of calling the view. upSelfMeterQj requests a fresh
 * busy token after every response.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.OnUpdateFileBackListener;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.http.ServiceDataUtils;
import com.calderio.qjcode.ui.iview.ISelfReadView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.CommonBean;
import com.calderio.qjcode.ui.model.EstimatePrice;
import com.calderio.qjcode.ui.model.ICCustomerModel;
import com.calderio.qjcode.ui.model.MeterReadModel;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.PswMeterTimeModel;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.RulemeterModel;
import com.calderio.qjcode.ui.model.SelfReadModel;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfReadPresenter extends BasePresenter<ISelfReadView> {

    public SelfReadPresenter(ISelfReadView view) {
        super(view);
    }


    /**
     * 获取自助抄表规则
     */
    public void rulemeter() {
        // Shows no progress of its own, yet both callbacks still call hideProgress.
        addSubscription(mApiService.rulemeter(), new BaseSubscriber<BaseModel<List<RulemeterModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--rulemeter-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<List<RulemeterModel>> model) {
                mView.hideProgress();
                // The whole model goes to the view with no success check here.
                mView.rulemeter(model);
            }
        });
    }

    /**
     * 获取表具最新读数
     */
    public void lastNum(String meterCode) {
        mView.showProgress();
        // The meter code travels in the consNo field of a CommonBean body rather than in a map.
        CommonBean commonParm = new CommonBean();
        commonParm.setConsNo(meterCode);
        addSubscription(mApiService.lastNum(commonParm), new BaseSubscriber<BaseModel<SelfReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--lastNum-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<SelfReadModel> model) {
                mView.hideProgress();
                // If the response is flagged unsuccessful, the server message is shown as a
                // warning toast and getLastNum is not called.
                if (!model.isSuccess()) {
                    ToastBuilder.showShortWarning(model.getMsg());
                    return;
                }
                mView.getLastNum(model.getObj());
            }
        });
    }


    /**
     * 自助抄表
     */
    public void selfMeter(HashMap<String, String> commonParm, final boolean isAi) {
        mView.showProgress();
        // isAi picks the endpoint for the same map: true goes to produceBill and false to
        // selfMeter. The flag is handed back with the result so the view can tell which path
        // answered.
        addSubscription(isAi ? mApiService.produceBill(commonParm) : mApiService.selfMeter(commonParm),
                new BaseSubscriber<BaseModel<MeterReadModel>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--selfMeter-->" + TransUtils.getErrorInfoFromException(throwable));

            }

            @Override
            public void onResult(BaseModel<MeterReadModel> model) {
                mView.hideProgress();
                mView.selfMeter(model, isAi);
            }
        });
    }

    /**
     * Requests a token string and hands the payload to the view, showing and hiding no progress.
     * upSelfMeterQj calls this after each submission response.
     */
    public void getBusyToken() {
        addSubscription(mApiService.getBusyToken(), new BaseSubscriber<BaseModel<String>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<String> model) {
                mView.getBusyToken(model.getObj());
            }
        });
    }

    /**
     * 账户信息
     */
    public void getAccountInfo(String userNo) {
        // Starts from a new empty HashMap rather than ServiceDataUtils.getPostMap, so the map
        // holds only consNo.
        HashMap<String, String> commParm = new HashMap<>();
        commParm.put("consNo", userNo);
        addSubscription(mApiService.getAccountInfo(commParm), new BaseSubscriber<BaseModel<AccountInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<AccountInfo> model) {
                mView.hideProgress();
                mView.getAccountInfo(model.getObj());
            }
        });
    }


    /**
     * 上传图片
     */
    public void uploadImg(String fileName) {
        mView.showProgress("图片上传中...");
        // The listener's workFlowIndex is ignored; only the BaseFileModel reaches the view.
        RetorfitUtils.updateFiles(fileName, 1, new OnUpdateFileBackListener() {

            @Override
            public void onUpdateFileSuccess(BaseFileModel file, int workFlowIndex) {
                mView.hideProgress();
                mView.onUpdateFileSuccess(file);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideProgress();
                // There is no ResponeThrowable for an upload failure, so the view's onError
                // receives null here. The failure text is shown as an error toast instead.
                mView.onError(null);
                LogUtils.d("自助抄表--uploadImg-->" + msg);
                ToastBuilder.showShortError(msg);
            }
        });
    }

    /**
     * 是否IC卡客户
     */
    public void isIcCustomer(String consNo) {
        mView.showProgress();
        HashMap<String, String> commParm = new HashMap<>();
        commParm.put("consNo", consNo);
        addSubscription(mApiService.isIcCustomer(commParm), new BaseSubscriber<BaseModel<ICCustomerModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--isIcCustomer-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<ICCustomerModel> model) {
                mView.hideProgress();
                // Only a successful response reaches getICCustomer; otherwise the server message
                // is shown as a warning toast.
                if (model.isSuccess())
                    mView.getICCustomer(model.getObj());
                else
                    ToastBuilder.showShortWarning(model.getMsg());
            }
        });
    }

    /**
     * 上传自助抄表数据
     */
    public void upSelfMeterQj(String aiUrl, String meterNumber, String userCode, String meterReading) {
        mView.showProgress();
        HashMap<String, String> commParm = new HashMap<>();
        commParm.put("consNo", meterNumber);
        commParm.put("meterNumber", userCode);
        commParm.put("meterPhoto1", meterReading);
        // typeId is fixed at "29" for every submission, and aiUrl is passed to the API call as a
        // separate argument alongside the map.
        commParm.put("typeId", "29");
        addSubscription(mApiService.upSelfMeterQj(aiUrl, commParm), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // getBusyToken runs first in both callbacks, so every submission, whether it
                // succeeds, is rejected or errors, triggers another token request.
                getBusyToken();
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--isIcCustomer-->" + TransUtils.getErrorInfoFromException(throwable));

            }

            @Override
            public void onResult(BaseModel<Object> model) {
                getBusyToken();
                mView.hideProgress();
                if (model.isSuccess())
                    mView.onUpdateSuccess(model);
                else
                    ToastBuilder.showShortWarning(model.getMsg());

            }
        });
    }


    /**
     * 是否密码表
     */
    public void getIsPwd(String userCode) {
        // The user code is added to the post map, and the whole model goes to the view without a
        // success check or any progress handling.
        Map<String, String> pm = ServiceDataUtils.getPostMap();
        pm.put("userCode", userCode);
        addSubscription(mApiService.getIsPwd(pm), new BaseSubscriber<BaseModel<PswMeterModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<PswMeterModel> model) {
                mView.getIsPwd(model);
            }
        });
    }

    //获取开阀密码/重置密码
    public void resetTimeCode(String conNo) {
        mView.showProgress("获取开阀密码...");
        Map<String, String> pm = ServiceDataUtils.getPostMap();
        // The consumer number argument is sent under the userCode key, the same key getIsPwd uses.
        pm.put("userCode", conNo);
        addSubscription(mApiService.resetTimeCode(pm), new BaseSubscriber<BaseModel<PswMeterTimeModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--resetTimeCode-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<PswMeterTimeModel> model) {
                mView.hideProgress();
                if (model.isSuccess())
                    mView.resetTimeCode(model.getObj());
                else
                    ToastBuilder.showShortWarning(model.getMsg());

            }
        });
    }

    //费用预估
    public void getEstimatePrice(String consNo, String amount) {
        // A null or empty amount stops here with a warning and sends no request; any non-empty
        // string is sent as-is.
        if (TextUtils.isEmpty(amount)) {
            ToastBuilder.showShortWarning("请输入用水量");
            return;
        }
        mView.showProgress("试算水费");
        // consNo and amount are passed as separate arguments rather than in a map.
        addSubscription(mApiService.getEstimatePrice(consNo, amount), new BaseSubscriber<BaseModel<EstimatePrice>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--getEstimatePrice-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<EstimatePrice> model) {
                mView.hideProgress();
                if (!model.isSuccess()) {
                    ToastBuilder.showShortWarning(model.getMsg());
                    return;
                }
                mView.getEstimatePrice(model.getObj());
            }
        });
    }

    public void getReminder(String type) {
        HashMap<String, String> commonParm = new HashMap<>();
        // String.valueOf on a String argument changes nothing except turning null into the text
        // "null". status is always "1".
        commonParm.put("type", String.valueOf(type));
        commonParm.put("status", "1");
        addSubscription(mApiService.getReminder(commonParm), new BaseSubscriber<BaseModel<ReminderModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
                LogUtils.d("自助抄表--getReminder-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<ReminderModel> model) {
                // No progress is shown or hidden here; an unsuccessful response only shows the
                // server message as a toast.
                if (!model.isSuccess()) {
                    ToastBuilder.showShortWarning(model.getMsg());
                    return;
                }
                mView.getReminder(model.getObj());
            }
        });
    }
}
