/*
 * Manages the user's list of gas cards: loading it, unbinding a card and marking one card as the
 * often-used one. The shared state is GlobalConfig.GAS_CARD. Loading updates it from the server,
 * saves it with PreferencesUtil and posts it on the default EventBus, while setOften only
 * reassigns it after a successful server call.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ICardListView;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardListPresenter extends BasePresenter<ICardListView> {
    public CardListPresenter(ICardListView view) {
        super(view);
    }


    /**
     * isShowDialog controls both showing and hiding the progress, so the two always pair up within
     * one call.
     */
    public void getCarData(boolean isShowDialog){
        if (isShowDialog){
            mView.showProgress();
        }
        addSubscription(mApiService.getCarData(), new BaseSubscriber<BaseModel<List<CardModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (isShowDialog){
                    mView.hideProgress();
                }

                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<CardModel>> model) {
                if (isShowDialog){
                    mView.hideProgress();
                }
                if (model.isSuccess()){
                    // Each card with isOften equal to 1 is stored, persisted and posted. If
                    // several cards qualify, each posts an event and the last one in the list
                    // remains in GAS_CARD; if none do, the previous value is kept.
                    for (CardModel cardModel :model.getObj()){
                        if (cardModel.getIsOften() == 1){
                            GlobalConfig.GAS_CARD = cardModel;
                            PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                            EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                        }
                    }
                    // The view receives the full model only on success. An unsuccessful response
                    // produces no view callback and no toast.
                    mView.getCarData(model);
                }
            }
        });
    }




    /**
     * 解绑账户
     * @param consNo
     */
    public void delGasCard(String consNo, int position){
        // The position is not sent to the server; it is passed back to delGasCardSuccess. An
        // unsuccessful response is ignored silently.
        HashMap<String,String> map = new HashMap<>();
        map.put("domainId",GlobalConfig.DOMAINID);
        map.put("consNo",consNo);
        addSubscription(mApiService.delGasCard(map), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> model) {
                if(model.isSuccess()){
                    mView.delGasCardSuccess(model,position);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }



    public void setOften(CardModel cardModel){
        HashMap<String,String> map = new HashMap<>();
        map.put("consNo",cardModel.getConsNo());
        map.put("domainId",GlobalConfig.DOMAINID);
        addSubscription(mApiService.setOften(map), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> model) {
                if(model.isSuccess()){
                    // The view is notified before GAS_CARD is reassigned. Unlike getCarData, this
                    // neither persists the card nor posts an EventBus event.
                    mView.setOftenSuccess(cardModel);
                    GlobalConfig.GAS_CARD = cardModel;
                }else{
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }




}
