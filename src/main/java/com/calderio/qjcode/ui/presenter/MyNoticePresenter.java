/*
 * Loads one page of notices for a code, with optional search text, and forwards the page data to
 * the view. Page size and status are fixed here; the caller controls only the page number, code
 * and search text.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModelData;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IMessageView;
import com.calderio.qjcode.ui.model.NoticeModel;

import java.util.HashMap;

public class MyNoticePresenter extends BasePresenter<IMessageView> {
  public MyNoticePresenter(IMessageView view) {
    super(view);
  }

  public void getNoticeByCode(String code, final int pageNum, String searchContent) {
    mView.showProgress();
    HashMap<String, String> map = new HashMap<>();
    // pageNum is sent as its decimal string. pageSize is always "5" and status always "1".
    map.put("pageNum", String.valueOf(pageNum));
    map.put("pageSize", "5");
    map.put("code", code);
    map.put("status", "1");
    // searchContent is put even when null, which HashMap accepts, so the key is always present.
    map.put("searchContent", searchContent);
    addSubscription(mApiService.getNoticeByCode(map), new BaseSubscriber<BaseModelData<NoticeModel>>() {
      @Override
      public void onResult(BaseModelData<NoticeModel> model) {
        // Progress is always shown, and this hides it before the data goes to the view.
        mView.hideProgress();
        mView.getNoticePage(model.getData());
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }

}
