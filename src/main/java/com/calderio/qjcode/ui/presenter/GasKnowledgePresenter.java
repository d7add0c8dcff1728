/*
 * Loads the gas-knowledge screen's data: a paged article list and the carousel images. Both
 * methods show progress, send one request and hide progress on either outcome. They hand the whole
 * BaseModel, not just its payload, to IGasKnowledgeView, so the view decides how to treat a
 * non-success body.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IGasKnowledgeView;
import com.calderio.qjcode.ui.model.GasKnowledgeData;
import com.calderio.qjcode.ui.model.GasKnowledgeDataImg;

import java.util.HashMap;
import java.util.List;

/**
 * 燃气知识
 */
public class GasKnowledgePresenter extends BasePresenter<IGasKnowledgeView> {
    public GasKnowledgePresenter(IGasKnowledgeView mView) {
        super(mView);
    }

    /**
     * 获取知识列表
     */
    public void getNowledge(int pageNum) {
        mView.showProgress();
        HashMap<String, String> mapData = new HashMap<>();
        // The caller supplies the page number and tracks which page to load next; this presenter
        // holds no paging state. Page size is fixed at 15, and both values are sent as strings.
        mapData.put("pageNo", String.valueOf(pageNum));
        mapData.put("pageSize", String.valueOf(15));
        addSubscription(mApiService.getNowledge(mapData), new BaseSubscriber<BaseModel<GasKnowledgeData>>() {
            @Override
            public void onResult(BaseModel<GasKnowledgeData> model) {
                mView.hideProgress();
                mView.getNowledge(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }

    /**
     * 获取知识轮播图
     */
    public void getNowledgeImg() {
        mView.showProgress();

        // Takes no parameters; the list of image entries is passed through inside the full model.
        addSubscription(mApiService.getNowledgeImg(), new BaseSubscriber<BaseModel<List<GasKnowledgeDataImg>>>() {
            @Override
            public void onResult(BaseModel<List<GasKnowledgeDataImg>> model) {
                mView.hideProgress();
                mView.getNowledgeImg(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }
}
