/*
 * Serves an ICollectionView with the user's favorites. myfavorite fetches one page of MallModel
 * items, and removebathfavorites asks the server to remove a set of favorites by id. Responses
 * come back through BaseSubscriber callbacks registered with addSubscription. The fetch hands the
 * page wrapper to the view, while the removal reports success to the view or shows a toast.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ICollectionView;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.ui.model.StepFeeDetail;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.List;

public class CollectionPresenter extends BasePresenter<ICollectionView> {

    public CollectionPresenter(ICollectionView mView) {
        super(mView);
    }

    /**
     * p is the page number, sent to the server in its string form, so 2 becomes "2". When
     * isShowLoading is false, no progress is shown before the request.
     */
    public void myfavorite(int p, boolean isShowLoading){
        if (isShowLoading) {
            mView.showProgress();
        }
        addSubscription(mApiService.myfavorite(String.valueOf(p)), new BaseSubscriber<BaseModel<BasePageModel<List<MallModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<MallModel>>> model) {
                mView.hideProgress();
                mView.getMyfavorite(model.getObj());
            }
        });
    }

    public void removebathfavorites(String ids){
        mView.showProgress("取消收藏");
        addSubscription(mApiService.removebathfavorites(ids), new BaseSubscriber<BaseModel<List<StepFeeDetail>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A network failure shows a fixed error toast instead of calling the view's
                // onError.
                mView.hideProgress();
                ToastBuilder.showShortError("取消收藏出错！");
            }

            @Override
            public void onResult(BaseModel<List<StepFeeDetail>> model) {
                mView.hideProgress();
                // A refused removal shows the server's message and leaves the list as it is.
                if (model.isSuccess()) {
                    mView.canleCollectSuccess();
                } else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });
    }
}
