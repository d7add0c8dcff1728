/*
 * Loads one page of shop goods for a goods flag and gives the whole response model to the view.
 * getGoodsList rejects an empty flag with an error toast before any request, and sends the page
 * number as a string.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IShopView;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.List;

public class ShopPresenter extends BasePresenter<IShopView> {

    public ShopPresenter(IShopView mView) {
        super(mView);
    }

    /**
     * 商品分页数据
     */
    public void getGoodsList(int pageNo,String goodsFlag,boolean isShowProgress) {
        if (TextUtils.isEmpty(goodsFlag)) {
            ToastBuilder.showShortError("参数错误！");
            return;
        }
        // Progress is optional, but hideProgress runs on every successful result.
        if (isShowProgress)
            mView.showProgress();
        addSubscription(mApiService.getGoodsList(String.valueOf(pageNo),goodsFlag), new BaseSubscriber<BaseModel<BasePageModel<List<MallModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<MallModel>>> model) {
                mView.hideProgress();
                // The full BaseModel is passed, so any success check happens in the view.
                mView.getShopData(model);

            }
        });
    }

}
