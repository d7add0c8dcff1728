/*
 * Loads the home screen data: page resources, notices, company info, the bound user's summary,
 * public config and the card list. These calls share state through GlobalConfig.GAS_CARD.
 * getCarData sets that card, saves it through PreferencesUtil and posts it on the default
 * EventBus. findUserTopicInfo then reads the card's consNo, so it sends nothing until a card with
 * a non-blank consNo has been set. Most callbacks forward the whole response, leaving the success
 * check to the view.
 */
package com.calderio.qjcode.ui.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseModelData;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.ServiceDataUtils;
import com.calderio.qjcode.ui.iview.IHomeView;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.CustomerServiceModel;
import com.calderio.qjcode.ui.model.FristNoticeModel;
import com.calderio.qjcode.ui.model.MainModel;
import com.calderio.qjcode.ui.model.MianConfigModel;
import com.calderio.qjcode.ui.model.UserTopInfoModel;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter extends BasePresenter<IHomeView> {

    public HomePresenter(IHomeView mView) {
        super(mView);
    }


    public void getMainresource() {
        HashMap<String, String> map = new HashMap<>();
        // This fixed resource code selects which resource set the server returns.
        map.put("resCode", "Home_Page");
        addSubscription(mApiService.getMainresource(map), new BaseSubscriber<BaseModel<MainModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<MainModel> response) {
                mView.getMainresource(response);
            }
        });
    }

    public void getFristNotice() {
        HashMap<String, String> map = new HashMap<>();
        // Asks for notices with num set to 5.
        map.put("num", "5");
        addSubscription(mApiService.getFristNotice(map), new BaseSubscriber<BaseModelData<List<FristNoticeModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModelData<List<FristNoticeModel>> response) {
                // This reply type carries a string code. Only "200" forwards the data; any other
                // code is dropped without notifying the view.
                if (response.getCode().equals("200")) {
                    mView.getFristNoticePage(response.getData());
                }
            }
        });
    }

    /**
     * 获取 公司名称
     */
    public void getCommpanyName() {
        // Calls the customer-service endpoint and passes the whole response to getCommanyName.
        addSubscription(mApiService.getCustomerServicePhone(), new BaseSubscriber<BaseModel<CustomerServiceModel>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<CustomerServiceModel> response) {
                mView.getCommanyName(response);
            }
        });

    }

    //当前绑定用户所用信息
    public void findUserTopicInfo() {
        // With no card, or a card whose consNo is blank, the method returns silently. No request
        // is made and no view callback fires.
        if (ObjectUtils.isEmpty(GlobalConfig.GAS_CARD)) {
            return;
        }
        if (StringUtils.isTrimEmpty(GlobalConfig.GAS_CARD.getConsNo())) {
            return;
        }
        // The map starts from ServiceDataUtils.getPostMap() instead of a new map, so any entries
        // it provides are kept and consNo is added to them.
        Map<String, String> map = ServiceDataUtils.getPostMap();
        map.put("consNo", GlobalConfig.GAS_CARD.getConsNo());

        addSubscription(mApiService.findUserTopicInfo(map), new BaseSubscriber<BaseModel<UserTopInfoModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<UserTopInfoModel> response) {
                mView.findUserTopicInfo(response);
            }
        });
    }

    public void domainPublicConfig() {
        // Both flags are stored as true before the request and whatever the outcome, so readers
        // see true even if the call fails.
        PreferencesUtil.putBoolean("isOpenServicePhone", true);
        PreferencesUtil.putBoolean("isOpenConsultation", true);
        addSubscription(mApiService.domainPublicConfig(), new BaseSubscriber<BaseModel<MianConfigModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<MianConfigModel> response) {
                mView.domainPublicConfig(response);
            }
        });
    }

    public void getCarData() {
        addSubscription(mApiService.getCarData(), new BaseSubscriber<BaseModel<List<CardModel>>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // On a network error the global card is reset to an empty CardModel, saved and
                // broadcast, so storage and subscribers see no card rather than a stale one.
                GlobalConfig.GAS_CARD = new CardModel();
                PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                EventBus.getDefault().post(GlobalConfig.GAS_CARD);

                mView.onError(throwable);
                // This is called after onError so the view redraws from the reset card.
                mView.setCardData();
            }

            @Override
            public void onResult(BaseModel<List<CardModel>> response) {
                // If the response reports failure, GAS_CARD is left as it was, but setCardData
                // below still runs.
                if (response.isSuccess()) {
                    if (!response.getObj().isEmpty()) {
                        // Every card with isOften equal to 1 is assigned, saved and posted. For
                        // [A(0), B(1), C(1)], B and then C are posted and GAS_CARD ends as C. If
                        // no card is flagged, the global stays unchanged.
                        for (CardModel cardModel : response.getObj()) {
                            if (cardModel.getIsOften() == 1) {
                                GlobalConfig.GAS_CARD = cardModel;
                                PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                                EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                            }
                        }
                    } else {
                        // An empty list is handled like the error path: an empty card is stored
                        // and broadcast.
                        GlobalConfig.GAS_CARD = new CardModel();
                        PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                        EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                    }
                }

                // Runs on every delivered result, whatever the success flag.
                mView.setCardData();
            }
        });
    }
}
