/*
 * Fetches a page of transfer and rename history using a query map built by the caller, and
 * forwards the page object to the view. This presenter adds no parameters of its own.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IMyTransferRenameView;
import com.calderio.qjcode.ui.model.TransferRenameStatus;

import java.util.HashMap;
import java.util.List;

public class MyTransferRenamePresenter extends BasePresenter<IMyTransferRenameView> {
  public MyTransferRenamePresenter(IMyTransferRenameView view) {
    super(view);
  }

  public void userInfoHistory(HashMap<String, String> map, final boolean isProgress) {
    if (isProgress) {
      mView.showProgress();
    }
    // The map is passed through as is.
    addSubscription(mApiService.userInfoHistory(map), new BaseSubscriber<BaseModel<BasePageModel<List<TransferRenameStatus>>>>() {
      @Override
      public void onResult(BaseModel<BasePageModel<List<TransferRenameStatus>>> model) {
        // hideProgress is called even when isProgress was false.
        mView.hideProgress();
        mView.getUserInfoHistory(model.getObj());
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
        // On error the view is told first and progress hidden after, so the indicator clears on
        // both paths.
        mView.hideProgress();
      }
    });
  }
}
