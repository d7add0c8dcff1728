/*
 * Loads a product's details and adds a product to favourites for the goods-detail screen. Each
 * method rejects a missing id with a warning toast before showing progress. It then sends one
 * request and reports back through IGoodsDetailView.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IGoodsDetailView;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.utils.ToastBuilder;

/**
 * 商品详情
 */
public class GoodsDetailPresenter extends BasePresenter<IGoodsDetailView> {
    public GoodsDetailPresenter(IGoodsDetailView mView) {
        super(mView);
    }

    /**
     * 获取商品详情
     *
     * @param productId 商品id
     */
    public void detail(int productId) {
        // Ids of zero or below, such as 0 or -1, stop here; a positive id is converted to a string
        // for the request.
        if (productId <= 0) {
            ToastBuilder.showShortWarning("未获取到商品信息");
            return;
        }
        mView.showProgress();
        addSubscription(mApiService.detail(String.valueOf(productId)), new BaseSubscriber<BaseModel<MallModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<MallModel> data) {
                // Only the MallModel payload reaches the view.
                mView.hideProgress();
                mView.getGoodsDetail(data.getObj());
            }
        });
    }

    /**
     * 收藏商品
     *
     * @param productId 商品id
     */
    public void favorites(String productId) {
        if (TextUtils.isEmpty(productId)) {
            ToastBuilder.showShortWarning("未获取到商品信息！");
            return;
        }

        // Failures go to collectionFail with the exception message rather than to the generic
        // onError.
        mView.showProgress("收藏商品...");
        addSubscription(mApiService.favorites(productId), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.collectionFail(e.message);
            }

            @Override
            public void onResult(BaseModel<Object> data) {
                // Every delivered result is treated as a successful favourite; the model is not
                // read.
                mView.hideProgress();
                mView.onSuccess();
            }
        });
    }
}
