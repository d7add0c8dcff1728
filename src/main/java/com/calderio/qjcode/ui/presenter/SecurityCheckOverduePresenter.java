/*
 * Loads the overdue security-check information for the gas card in GlobalConfig and hands it to
 * the view. getSecurityInfo reads the shared GlobalConfig.GAS_CARD, starts from ServiceDataUtils'
 * post map, adds the card's consumer number, and subscribes through addSubscription. Both the
 * result and the error callbacks hide progress before passing on the model or the error.
 */
package com.calderio.qjcode.ui.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.ServiceDataUtils;
import com.calderio.qjcode.ui.iview.ISecurityCheckOverdueView;
import com.calderio.qjcode.ui.model.SecurityCheckOverdueModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.Map;

public class SecurityCheckOverduePresenter extends BasePresenter<ISecurityCheckOverdueView> {

    public SecurityCheckOverduePresenter(ISecurityCheckOverdueView mView) {
        super(mView);
    }

    public void getSecurityInfo() {
        // With no card loaded, the call returns without a toast, without showing progress and
        // without sending a request.
        if (ObjectUtils.isEmpty(GlobalConfig.GAS_CARD)) {
            return;
        }
        // A consumer number that is null or only whitespace gets a warning toast instead of a
        // request.
        if (StringUtils.isTrimEmpty(GlobalConfig.GAS_CARD.getConsNo())) {
            ToastBuilder.showShortWarning("用户信息获取失败，请退出重试");
            return;
        }
        mView.showProgress();
        Map<String, String> mMap = ServiceDataUtils.getPostMap();
        mMap.put("conNo", GlobalConfig.GAS_CARD.getConsNo());
        addSubscription(mApiService.getSecurityInfo(mMap), new BaseSubscriber<BaseModel<SecurityCheckOverdueModel>>() {
            @Override
            public void onResult(BaseModel<SecurityCheckOverdueModel> model) {
                mView.hideProgress();
                mView.getSecurityInfo(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }
}
