/*
 * Fetches footprint data for an IFootprintView through the getMyFeet request. It passes the
 * unwrapped FootprintModel to the view, or the error to the view's onError.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IFootprintView;
import com.calderio.qjcode.ui.model.FootprintModel;

public class FootprintPresenter extends BasePresenter<IFootprintView> {
    public FootprintPresenter(IFootprintView mView) {
        super(mView);
    }

    /**
     * No progress is shown before the request, though onResult calls hideProgress before
     * delivering the model.
     */
    public void getMyFeet(){
        addSubscription(mApiService.getMyFeet(), new BaseSubscriber<BaseModel<FootprintModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<FootprintModel> model) {
                mView.hideProgress();
                mView.getFootprint(model.getObj());
            }
        });
    }
}
