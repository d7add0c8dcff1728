/*
 * Shows a progress indicator, sends the logout request and reports the outcome to the view.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ILoginOutView;

public class LoginOutPresenter extends BasePresenter<ILoginOutView> {
    public LoginOutPresenter(ILoginOutView mView) {
        super(mView);
    }

    /**
     * 退出登录
     */
    public void logOUt() {
        // Neither callback below hides this indicator, so the view's onSuccess or onError has to
        // deal with it.
        mView.showProgress("退出登录");
        addSubscription(mApiService.logOUt(), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> response) {
                // onSuccess runs for any delivered response without checking its success flag, so
                // a server-side failure is still reported as a successful logout.
                mView.onSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }

}
