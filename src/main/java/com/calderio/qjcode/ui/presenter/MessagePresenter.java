/*
 * Loads one page of the user's feedback messages. The caller supplies the paging map, and the
 * numeric type is translated into a typeCode entry on it. The page object is passed straight to
 * the view.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IMessageView;
import com.calderio.qjcode.ui.model.MessageModel;

import java.util.HashMap;
import java.util.List;

public class MessagePresenter extends BasePresenter<IMessageView> {
  public MessagePresenter(IMessageView view) {
    super(view);
  }

  /**
   * 我的反馈分页
   */
  public void complaintPage(final boolean isProgress, HashMap<String, String> map, final int type) {
    // With isProgress false no progress is shown, though onResult still calls hideProgress.
    if (isProgress) {
      mView.showProgress();
    }
    // The caller's map is modified in place. Type 1, 13 and 14 become "001", "013" and "014". Any
    // other type adds no typeCode and leaves any existing entry untouched.
    if (type == 1) {
      map.put("typeCode", "001");
    } else if (type == 13) {
      map.put("typeCode", "013");
    } else if (type == 14) {
      map.put("typeCode", "014");
    }

    addSubscription(mApiService.myLeaveMsgPage(map), new BaseSubscriber<BaseModel<BasePageModel<List<MessageModel>>>>() {
      @Override
      public void onResult(BaseModel<BasePageModel<List<MessageModel>>> model) {
        mView.hideProgress();
        mView.getComplaintPage(model.getObj());
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }

}
