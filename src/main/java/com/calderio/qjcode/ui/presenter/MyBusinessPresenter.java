/*
 * Fetches the user's business applications, optionally filtered by status, and forwards the list
 * to the view. The filter and the progress indicator are both decided by the caller's arguments.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IMyBusinessView;
import com.calderio.qjcode.ui.model.BusinessModel;

import java.util.HashMap;
import java.util.List;

public class MyBusinessPresenter extends BasePresenter<IMyBusinessView> {
  public MyBusinessPresenter(IMyBusinessView view) {
    super(view);
  }

  public void myBusinessApply(final boolean isProgress, String serviceStatus) {
    HashMap<String, String> map = new HashMap<>();
    // A null or empty status leaves the map without a serviceStatus key, so the request carries no
    // filter at all rather than an empty one.
    if (!TextUtils.isEmpty(serviceStatus)) {
      map.put("serviceStatus", serviceStatus);
    }
    if (isProgress) {
      mView.showProgress();
    }

    addSubscription(mApiService.myBusinessApply(map), new BaseSubscriber<BaseModel<List<BusinessModel>>>() {
      @Override
      public void onResult(BaseModel<List<BusinessModel>> model) {
        mView.hideProgress();
        // The list from getObj() is passed on without checking the success flag.
        mView.getBusinessApply(model.getObj());
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }
}
