/*
 * Presenter for the transfer screen: each public method starts one server request and forwards the
 * outcome to the bound ITransferView. Most methods build a parameter map or bean, pass the
 * resulting API observable to addSubscription together with a BaseSubscriber, and on success hand
 * the response's obj to a matching view callback; errors go to mView.onError, except in
 * getDicByGroupCode, which shows a toast instead. uploadImg is the exception to this path: it goes
 * through RetorfitUtils.updateFiles and a file-upload listener. userInfoApply, getbusiness,
 * getTsbusiness and addBusinessReduce call getBusyToken after both success and failure, so each
 * submission is followed by a separate token request whose result reaches the view through
 * mView.getBusyToken.
 */
package com.calderio.qjcode.ui.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.OnUpdateFileBackListener;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.iview.ITransferView;
import com.calderio.qjcode.ui.model.CommonBean;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.SelfReadModel;
import com.calderio.qjcode.ui.model.ServiceTypeList;
import com.calderio.qjcode.ui.model.TradeCodeBean;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.model.TransferModel;
import com.calderio.qjcode.ui.model.TransferRenamEntity;
import com.calderio.qjcode.ui.model.UpdateModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

/**
 * mView and mApiService are not declared here, so they come from BasePresenter; the view passed to
 * the constructor is the one that receives every callback below.
 */
public class TransferPresenter extends BasePresenter<ITransferView> {

    public TransferPresenter(ITransferView iView) {
        super(iView);
    }

    /**
     * The consumer number is sent under the key "type", not "consNo", and status is always "1". A
     * null consNo becomes the text "null", because String.valueOf(Object) returns that for null.
     */
    public void getReminder(String consNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(consNo));
        map.put("status", "1");
        addSubscription(mApiService.getReminder(map), new BaseSubscriber<BaseModel<ReminderModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<ReminderModel> mo) {
                mView.getReminder( mo.getObj());
            }
        });
    }

    /**
     * Used on its own and also chained after every submit call below; it never shows or hides
     * progress, so it can run alongside another request without touching the loading state.
     */
    public void getBusyToken() {
        addSubscription(mApiService.getBusyToken(), new BaseSubscriber<BaseModel<String>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<String> mo) {
                mView.getBusyToken( mo.getObj());
            }
        });
    }


    public void getTradeCodeList() {
        addSubscription(mApiService.getTradeCodeList(), new BaseSubscriber<BaseModel<List<TradeCodeBean>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<TradeCodeBean>> mo) {
                mView.getTradeCodeList( mo.getObj());
            }
        });
    }


    /**
     * Progress is shown before the request and hidden on both paths. On error the view gets
     * onError before hideProgress; on success it is the other way round.
     */
    public void userInfoApplyStatus(String consNo) {
        mView.showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("consNo", String.valueOf(consNo));
        addSubscription(mApiService.userInfoApplyStatus(param), new BaseSubscriber<BaseModel<AppStatus>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<AppStatus> mo) {
                mView.hideProgress();
                mView.onStatusSuccess(mo.getObj());
            }
        });
    }

    public void getServiceTypeList() {
        addSubscription(mApiService.getServiceTypeList(), new BaseSubscriber<BaseModel<List<ServiceTypeList>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<ServiceTypeList>> mo) {
                mView.getServiceTypeList( mo.getObj());
            }
        });
    }


    /**
     * The token refresh is fired first on both paths, so its result may reach mView.getBusyToken
     * before or after onSuccess or onError, depending on which response returns first.
     */
    public void userInfoApply(TransferRenamEntity ur, String consNo) {

        mView.showProgress();
        addSubscription(mApiService.userInfoApply(consNo, ur), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                getBusyToken();
                mView.onError(ex);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel mo) {
                getBusyToken();

                mView.hideProgress();
                mView.onSuccess();
            }
        });
    }

    /**
     * idFace is not sent to the server; it only comes back through onUpdateFileSuccess, so the
     * caller can tell which image the upload belonged to. The second argument to updateFiles is
     * passed as given.
     */
    public void uploadImg(String path, int idFace) {
        mView.showProgress("图片上传中...");
        RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String error) {
                mView.hideProgress();
                // The view receives onError with a null exception here, so its handler must accept
                // null; the error text is shown separately as a toast.
                mView.onError(null);
                ToastBuilder.showShortError(error);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel mo, int code) {
                LogUtils.v(mo.toString());
                mView.hideProgress();
                // An upload counts as successful only if data is non-null and non-empty. Otherwise
                // the server message is shown as a toast and the view gets no callback at all,
                // neither success nor error.
                if (mo.getData() != null && !mo.getData().isEmpty())
                    mView.onUpdateFileSuccess(mo, idFace);
                else ToastBuilder.showShortError(mo.getMsg());
            }
        });

    }

    /**
     * consNo is wrapped in a CommonBean instead of a map. This method never calls showProgress,
     * but the success path calls hideProgress; the error path only calls onError.
     */
    public void lastNum(String consNo) {
        CommonBean findBankByPwdBean = new CommonBean();
        findBankByPwdBean.setConsNo(consNo);
        addSubscription(mApiService.lastNum(findBankByPwdBean), new BaseSubscriber<BaseModel<SelfReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<SelfReadModel> mo) {
                mView.hideProgress();
                mView.getLastNum(mo.getObj());
            }
        });
    }

    /**
     * Same shape as lastNum: no parameters, and hideProgress only on the success path.
     */
    public void getoftenInfo() {
        addSubscription(mApiService.getOften(), new BaseSubscriber<BaseModel<TransferModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<TransferModel> mo) {
                mView.hideProgress();
                mView.getoftenInfo(mo.getObj());
            }
        });
    }

    /**
     * paramsMap is sent as the body and getSupportBusinessId goes into the request path or
     * parameters of upWaterBusiness. The view receives the whole BaseModel, not just obj.
     */
    public void getbusiness(HashMap<String, String> paramsMap, String getSupportBusinessId) {
        mView.showProgress();
        addSubscription(mApiService.upWaterBusiness(getSupportBusinessId, paramsMap), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                getBusyToken();
                mView.onError(ex);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<Object> mo) {
                getBusyToken();
                mView.hideProgress();
                mView.onApplySuccess(mo);

            }
        });
    }

    /**
     * Same flow as getbusiness, but the map holds Object values and the call is upTsWaterBusiness
     * keyed by busiNo.
     */
    public void getTsbusiness(HashMap<String, Object> paramsMap, String busiNo) {
        mView.showProgress();
        addSubscription(mApiService.upTsWaterBusiness(busiNo, paramsMap), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                getBusyToken();
                mView.onError(ex);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<Object> mo) {
                getBusyToken();
                mView.hideProgress();
                mView.onApplySuccess(mo);

            }
        });
    }

    /**
     * No showProgress here, unlike getbusiness and getTsbusiness. Its success path hides progress
     * anyway; its error path does not.
     */
    public void addBusinessReduce(String busiNo, HashMap<String, String> paramsMap) {

        addSubscription(mApiService.addBusinessReduce(busiNo, paramsMap), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                getBusyToken();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<Object> mo) {
                getBusyToken();
                mView.hideProgress();
                mView.onApplySuccess(mo);

            }
        });
    }

    /**
     * A single request fetches three dictionary groups at once, and the list of TradeCodeModel
     * comes back in one callback. Errors are shown as a toast with ex.message and skip
     * mView.onError, so the view's error state is not entered.
     */
    public void getDicByGroupCode() {
        mView.showProgress();
        UpdateModel model = new UpdateModel();
        String[] groupCodes = {"YSLB", "tradeType", "FILES_SHOW"};
        model.setGroupCodes(groupCodes);
        addSubscription(mApiService.getDicByGroupCode(model), new BaseSubscriber<BaseModel<List<TradeCodeModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                ToastBuilder.showShortError(ex.message);
            }

            @Override
            public void onResult(BaseModel<List<TradeCodeModel>> mo) {
                mView.hideProgress();
                mView.getDicByGroupCode(mo.getObj());
            }
        });
    }

    public void esPriceStatus(HashMap<String, String> paramsMap) {
        addSubscription(mApiService.esPriceStatus(paramsMap), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<Object> mo) {
                if (mo != null) {
                    // obj is cast to Boolean: a null obj passes null to oncheckStatus, and any
                    // other type throws ClassCastException. The server message is then shown as an
                    // error toast even on this success path.
                    mView.oncheckStatus((Boolean) mo.getObj());
                    ToastBuilder.showShortError(mo.getMsg());
                }
                // Runs even when mo is null, so the loading state is cleared in either case.
                mView.hideProgress();
            }
        });
    }
}
