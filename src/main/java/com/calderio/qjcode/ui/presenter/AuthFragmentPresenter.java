/*
 * Builds a card-verification request from a card number, a second identifying value and a type,
 * adds the domain id from GlobalConfig, and sends it while a progress message is shown. A
 * successful response toasts the server message and passes the returned AuthInfo to
 * addCodeSuccess. A failed response shows the message as a warning, and a request error goes to
 * the view's onError.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IAuthFragmentView;
import com.calderio.qjcode.ui.model.AuthInfo;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.Map;

public class AuthFragmentPresenter extends BasePresenter<IAuthFragmentView> {

    public AuthFragmentPresenter(IAuthFragmentView view) {
        super(view);
    }

    public void verificationCode(String consNo, String userName, int type){
        // A null or empty card number stops here with a warning toast, before any progress is
        // shown or request sent.
        if (TextUtils.isEmpty(consNo)){
            ToastBuilder.showShortWarning("请输入合法卡号！");
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("consNo",consNo);

        // type decides how userName is sent: 1 sends it as userName with authType "1", 2 sends the
        // same value as userPhone with authType "2", and any other type drops it and sends
        // authType "3". For example, ("A1", "x", 2) yields consNo=A1, userPhone=x, authType=2,
        // domainId.
        if (type == 1){
            map.put("userName",userName);
            map.put("authType","1");
        }else  if (type == 2){
            map.put("userPhone",userName);
            map.put("authType","2");
        } else{
            map.put("authType","3");
        }
        map.put("domainId", GlobalConfig.DOMAINID);
        mView.showProgress("验证卡号中");
        addSubscription(mApiService.verificationCode(map), new BaseSubscriber<BaseModel<AuthInfo>>() {
            @Override
            public void onResult(BaseModel<AuthInfo> model) {
                mView.hideProgress();
                if (model.isSuccess()){
                    ToastBuilder.showShort(model.getMsg());
                    mView.addCodeSuccess(model.getObj());
                }else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }

}
