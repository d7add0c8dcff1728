/*
 * Fetches the meter reading history for one consumer number and hands the list to the view. It
 * checks the number up front and shows progress only once a request is really made.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IMeterRecordView;
import com.calderio.qjcode.ui.model.ReadMeterModel;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

public class MeterRecordPresenter extends BasePresenter<IMeterRecordView> {
  public MeterRecordPresenter(IMeterRecordView view) {
    super(view);
  }

  public void readMeterList(String consNo) {
    // A null or empty consNo shows a toast and returns before progress is shown. Nothing is sent
    // and the view gets no callback.
    if (TextUtils.isEmpty(consNo)) {
      ToastBuilder.showShortWarning("未获取到卡号!");
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put("consNo", consNo);
    mView.showProgress();
    addSubscription(mApiService.readMeterList(map), new BaseSubscriber<BaseModel<List<ReadMeterModel>>>() {
      @Override
      public void onResult(BaseModel<List<ReadMeterModel>> model) {
        mView.hideProgress();
        // getObj() is forwarded without a success check.
        mView.getReadMeterList(model.getObj());
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }
}
