/*
 * Loads data for a business introduction screen: a list of business categories, from either of two
 * endpoints, and the details of one business. Both list calls report through the view's
 * getAppreciationTypeList callback without checking success. The detail call validates the id,
 * shows progress, and forwards the result only when the server reports success.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IBusinessIntroductionView;
import com.calderio.qjcode.ui.model.BusinessIntroduction;
import com.calderio.qjcode.ui.model.BusinessTypeList;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

public class BusinessIntroductionPresenter extends BasePresenter<IBusinessIntroductionView> {

    public BusinessIntroductionPresenter(IBusinessIntroductionView view) {
        super(view);
    }

    /**
     * 获取宣传业务分类
     */
    public void getAppreciationTypeList(){
        // No progress is shown, and model.getObj() is forwarded even when the response is
        // unsuccessful.
        addSubscription(mApiService.getAppreciationTypeList(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<BusinessTypeList>> model) {
                mView.getAppreciationTypeList(model.getObj());
            }
        });
    }

    public void getBusinessTypeList(){
        // The result of businessTypeList is delivered through the same getAppreciationTypeList
        // callback as the request above.
        addSubscription(mApiService.businessTypeList(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<BusinessTypeList>> model) {
                mView.getAppreciationTypeList(model.getObj());
            }
        });
    }




    /**
     * 获取宣传业务详情
     * @param businessId
     */
    public void businessInfo(int businessId){
        // A negative id is rejected locally with onError(null) and no request; 0 and positive ids
        // are sent.
        if (businessId < 0){
            mView.onError(null);
            return;
        }
        mView.showProgress();
        HashMap<String,String> map = new HashMap<>();
        map.put("id",String.valueOf(businessId));
        // Only the first page is requested, with a page size of 5.
        map.put("pageNo","1");
        map.put("pageSize","5");
        addSubscription(mApiService.businessInfo(map), new BaseSubscriber<BaseModel<BusinessIntroduction>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BusinessIntroduction> model) {
                mView.hideProgress();
                if (model.isSuccess()){
                    mView.getBusinessInfo(model.getObj());
                }else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }


}
