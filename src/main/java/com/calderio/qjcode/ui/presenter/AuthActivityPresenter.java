/*
 * Presenter for an authorisation screen with two independent requests, both sent through
 * addSubscription with results routed back to the view. One looks up arrears for a card number
 * without any progress indicator. The other submits an auth form while progress is shown, toasts
 * the server message and filters one error code out of error reporting.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IAuthActivityView;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;

public class AuthActivityPresenter extends BasePresenter<IAuthActivityView> {
    public AuthActivityPresenter(IAuthActivityView view) {
        super(view);
    }


    /**
     * The whole BaseModel, not only its payload, is handed to getArrearage, and success is not
     * checked here; errors go straight to the view.
     */
    public void arrearage(String consNo){
        HashMap<String,String> map = new HashMap<>();
        map.put("consNo",consNo);
        addSubscription(mApiService.arrearage(map), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> model) {
                mView.getArrearage(model);
            }
        });

    }


    /**
     * The caller builds the full request map; nothing is added or validated here.
     */
    public void authCode(HashMap<String, String> map){
        mView.showProgress();
        addSubscription(mApiService.authCode(map), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> model) {
                mView.hideProgress();
                // An unsuccessful result hides the progress and shows the server message. There is
                // no view callback.
                if(model.isSuccess()){
                    ToastBuilder.showShort(model.getMsg());
                    mView.authCodeSuccess(model);
                } else {
                    ToastBuilder.showShort(model.getMsg());
                }



            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                // An error with code 1000 only hides the progress; every other code is also passed
                // to the view's onError.
                if(throwable.code != 1000){
                    mView.onError(throwable);
                }
            }
        });

    }


}
