/*
 * Loads the hot-city list for an ICityAndDomainView. It shows progress, then hands the
 * getHotCityTo request and a BaseSubscriber to addSubscription. On either outcome it passes the
 * data or the error to the view, then hides progress.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ICityAndDomainView;
import com.calderio.qjcode.ui.model.CityAndDomainBean;

import java.util.List;

public class CityAndDomainPresenter extends BasePresenter<ICityAndDomainView> {
    public CityAndDomainPresenter(ICityAndDomainView mView) {
        super(mView);
    }

    public void getHotCity(){
        mView.showProgress();
        addSubscription(mApiService.getHotCityTo(), new BaseSubscriber<BaseModel<List<CityAndDomainBean>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<List<CityAndDomainBean>> model) {
                // The whole BaseModel wrapper reaches the view, not just its list, so the view
                // reads the status and the data itself.
                mView.getHotCity(model);
                mView.hideProgress();
            }
        });
    }
}
