/*
 * Loads the notice list for the current gas card held in GlobalConfig. Two guards run first: with
 * no card the call returns silently, and with a card whose consumer number is blank after trimming
 * it shows a warning instead. Only then does it show progress, send the request and pass the whole
 * model to IHdNoticeView.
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
import com.calderio.qjcode.ui.iview.IHdNoticeView;
import com.calderio.qjcode.ui.model.HdNoticeModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.Map;

/**
 * 燃气关闭活动presenter
 */
public class HdNoticeListPresenter extends BasePresenter<IHdNoticeView> {
    public HdNoticeListPresenter(IHdNoticeView mView) {
        super(mView);
    }

    /**
     * 获取活动列表
     */
    public void getHdNoticeList() {
        if (ObjectUtils.isEmpty(GlobalConfig.GAS_CARD)) {
            return;
        }

        if (StringUtils.isTrimEmpty(GlobalConfig.GAS_CARD.getConsNo())) {
            ToastBuilder.showShortWarning("用户信息获取失败，请退出重试");
            return;
        }

        mView.showProgress();

        Map<String, String> postMap = ServiceDataUtils.getPostMap();
        // The consumer number is sent under the key "conNo", added on top of the shared post map
        // from ServiceDataUtils.
        postMap.put("conNo", GlobalConfig.GAS_CARD.getConsNo());

        addSubscription(mApiService.getHdNoticeList(postMap), new BaseSubscriber<BaseModel<HdNoticeModel>>() {
            @Override
            public void onResult(BaseModel<HdNoticeModel> model) {
                mView.hideProgress();
                mView.getHdNoticeList(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }
        });

    }

}
