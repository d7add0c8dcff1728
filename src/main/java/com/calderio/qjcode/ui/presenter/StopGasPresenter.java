/*
 * Fetches gas-stop notices for the view, either as a paged list or as a single notice by id. Both
 * methods use mApiService's notice endpoints through BaseSubscriber callbacks that hand only the
 * payload object to the view.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IStopGasView;
import com.calderio.qjcode.ui.model.LoginModel;

import java.util.HashMap;
import java.util.List;

public class StopGasPresenter extends BasePresenter<IStopGasView> {

    public StopGasPresenter(IStopGasView mView) {
        super(mView);
    }

    /**
     * 停气公告分页数据
     */
    public void getGasStopNotice(int pageNo, boolean showProgress ,boolean isRefresh) {
        if (showProgress) mView.showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", String.valueOf(pageNo));
        // pageNo is sent as a string alongside a fixed page size of "10" and a fixed type of "1".
        param.put("pageSize", "10");
        param.put("type","1");
        addSubscription(mApiService.getNotice(param), new BaseSubscriber<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>> model) {
                mView.hideProgress();
                mView.getGasStopNotice(model.getObj());

            }
        });
    }


    /**
     * 公告
     */
    public void getNoticeById(long id) {
        // Unlike the list call, this one always shows progress. The id is sent as its decimal
        // string, so 42L becomes "42".
        mView.showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", String.valueOf(id));
        addSubscription(mApiService.getNoticeById(param), new BaseSubscriber<BaseModel<LoginModel.StopNoticeBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<LoginModel.StopNoticeBean> model) {
                mView.hideProgress();
                // Only the payload from getObj goes to the view, without the response's success
                // flag.
                mView.getGasStopNoticeById(model.getObj());

            }
        });
    }

}
