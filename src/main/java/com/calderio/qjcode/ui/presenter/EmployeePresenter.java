/*
 * Looks up a staff member by number for an IEmployeeView. The number is wrapped in a StaffNo
 * object as the request body, and the call is subscribed through addSubscription. The result is
 * routed by the server's success flag: the data goes to the view, or the server's message appears
 * as a warning toast.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.entity.StaffNo;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IEmployeeView;
import com.calderio.qjcode.ui.model.StaffsModel;
import com.calderio.qjcode.utils.ToastBuilder;

public class EmployeePresenter extends BasePresenter<IEmployeeView> {

    public EmployeePresenter(IEmployeeView mView) {
        super(mView);
    }

    public void queryStaffsInfoByNo(String staffNo){
        mView.showProgress("正在查询");
        StaffNo no = new StaffNo();
        no.setStaffNo(staffNo);
        addSubscription(mApiService.queryStaffsInfoByNo(no), new BaseSubscriber<BaseModel<StaffsModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<StaffsModel> model) {
                // Progress is hidden first in both callbacks, so the dialog closes whether the
                // lookup succeeds, is refused, or fails.
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.getStaffsModel(model.getObj());
                }else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }
}
