/*
 * Drives an ICityView through two independent requests: the hot cities, and the domain list for
 * the given areas. Each request shows progress and subscribes the API call via addSubscription.
 * Progress is hidden in both callbacks, and the BaseModel is unwrapped with getObj so the view
 * gets only the list. Errors go to the view's onError.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ICityView;
import com.calderio.qjcode.ui.model.DomainModel;
import com.calderio.qjcode.ui.model.HotCityModel;

import java.util.List;

public class CityPresenter extends BasePresenter<ICityView> {

    public CityPresenter(ICityView mView) {
        super(mView);
    }

    public void getHotCity(){
        mView.showProgress();
        addSubscription(mApiService.getHotCity(), new BaseSubscriber<BaseModel<List<HotCityModel>>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<List<HotCityModel>> model) {
                mView.getHotCity(model.getObj());
                mView.hideProgress();
            }
        });
    }

    /**
     * areas is passed to getDomainList unchanged, and the progress text is the loading message
     * shown while the request runs.
     */
    public void getDomainList(String areas){
        mView.showProgress("域加载中...");
        addSubscription(mApiService.getDomainList(areas), new BaseSubscriber<BaseModel<List<DomainModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<List<DomainModel>> model) {
                // Progress is hidden before the list is delivered, the reverse of the order used
                // in getHotCity.
                mView.hideProgress();
                mView.getDomainList(model.getObj());
            }
        });
    }
}
