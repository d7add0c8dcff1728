/*
 * Shows the details of an overdue safety inspection: the last inspection date, the planned
 * year-month and an overdue month count taken from the "security" intent extra. initView starts
 * the presenter's info request and separately loads the "SC_DETAIL_PAGE" resource config, which
 * decides whether the appointment button appears. The presenter answers through getSecurityInfo,
 * and a tap on the appointment button reaches addClick through the generated binding. The view
 * fields are filled by SecurityCheckOverdueActivity_ViewBinding, so they are only usable between
 * binding and unbind.
 */
package com.calderio.qjcode.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.iview.ISecurityCheckOverdueView;
import com.calderio.qjcode.ui.model.SecurityCheckOverdueModel;
import com.calderio.qjcode.ui.model.ViewResourceModel;
import com.calderio.qjcode.ui.presenter.SecurityCheckOverduePresenter;
import com.calderio.qjcode.utils.Constant;
import com.calderio.qjcode.utils.ToastBuilder;

public class SecurityCheckOverdueActivity extends BaseActivity<SecurityCheckOverduePresenter> implements ISecurityCheckOverdueView {
    SuperTextView stSecurityLastTime;
    SuperTextView stSecurityTime;
    SuperTextView stSecurityCheckOverdueTime;
    TextView stSecurityRemark;
    TextView stSecuritySub;
    private String security;

    @Override
    protected String getTitleText() {
        return "安检详情";
    }

    @Override
    protected SecurityCheckOverduePresenter createPresenter() {
        return new SecurityCheckOverduePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_security_check_overdue;
    }

    @Override
    public void initView() {
        // getSecurityInfo later reads the security field, which is set on the next line after this
        // request has been started.
        mPresenter.getSecurityInfo();
        security = getIntent().getStringExtra("security");
        RetorfitUtils.getResource(this, false,"SC_DETAIL_PAGE", model -> {
            if (!model.isSuccess()) {
                return;
            }

            // blankj's ObjectUtils.isEmpty is true for a null list as well as an empty one, so the
            // loop below never sees a null list.
            if (ObjectUtils.isEmpty(model.getObj())) {
                return;
            }

            if (model.getObj().isEmpty()) {
                return;
            }

            for (ViewResourceModel viewResourceModel : model.getObj()) {
                // Only an enabled (state 1) page entry is searched. The first enabled
                // ATTRI_SC_APPOINT child makes the button visible, and the break ends only the
                // inner loop. The button is never hidden here, so a disabled config leaves the
                // layout's own visibility.
                if ("SC_DETAIL_PAGE".equals(viewResourceModel.getResCode()) && viewResourceModel.getStateCode() == 1) {
                    for (ViewResourceModel.ChildrenBean childrenBean : viewResourceModel.getChildren()) {
                        if ("ATTRI_SC_APPOINT".equals(childrenBean.getResCode()) && childrenBean.getStateCode() == 1) {
                            stSecuritySub.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }


        });
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getSecurityInfo(BaseModel<SecurityCheckOverdueModel> model) {
        if (model.isSuccess()){
            // A scDate of 0 means no inspection and shows a placeholder. Any other value is
            // treated as epoch milliseconds and formatted with Constant.YMD.
            stSecurityLastTime.setRightString(model.getObj().getData().getScDate()==0?"无":TimeUtils.millis2String(model.getObj().getData().getScDate(),Constant.YMD) );
            stSecurityTime.setRightString(StringUtils.isEmpty(model.getObj().getData().getScPlan().getPlanYearMonth())?"无":model.getObj().getData().getScPlan().getPlanYearMonth());
            // The count is not taken from the response; it is the extra passed by the caller,
            // followed by a month unit.
            stSecurityCheckOverdueTime.setRightString(security+"个月");
        }else{
            ToastBuilder.showShortWarning(model.getMsg());
        }
    }

    /**
     * Called by the binding's debounced listener. Only the appointment button is bound to it, and
     * that button opens TransBusinessActivity with the SECURITY type id.
     */
    public void addClick(View view) {
        switch (view.getId()) {
            case R.id.st_security_sub:
                startActivity(new Intent(this,TransBusinessActivity.class).putExtra("typeId",TransBusinessActivity.SECURITY));
                break;
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        // The exception is cast to ExceptionHandle.ResponeThrowable, so the presenter must report
        // only that type or a ClassCastException is thrown.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }
}
