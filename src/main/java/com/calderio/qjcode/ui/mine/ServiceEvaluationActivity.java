/*
 * Collects a star rating and written feedback for a business record passed in as the "business"
 * parcelable. It sends them to one of three presenter endpoints, picked by the record's type name.
 * initData reads the record and requests a token, and getBusyToken stores it in the inherited
 * busy_Token field, which every submit passes along. On success, the rating and text go back to
 * the caller with RESULT_OK and the screen closes.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.custom.StarBar;
import com.calderio.qjcode.ui.iview.IEvaluationView;
import com.calderio.qjcode.ui.model.BusinessModel;
import com.calderio.qjcode.ui.presenter.EvaluationPresenter;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;

/**
 * 描述：服务评价
 */
public class ServiceEvaluationActivity extends BasePhotoActivity<EvaluationPresenter> implements IEvaluationView {

    StarBar starbarEvaluation;
    EditText etEvaluation;
    private BusinessModel business;

    @Override
    protected EvaluationPresenter createPresenter() {
        return new EvaluationPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_service_evaluation;
    }

    @Override
    public void initView() {
        super.initView();
        // Whole-star marks only, starting at five so the user can submit without touching the bar.
        starbarEvaluation.setIntegerMark(true);
        starbarEvaluation.setStarMark(5);
    }

    @Override
    public void initData() {
        super.initData();
        business = getIntent().getParcelableExtra("business");
        // A missing record only shows a tip here; the screen stays open and onViewClicked checks
        // again before sending.
        if (ObjectUtils.isEmpty(business)) {
            ToastBuilder.showErrorTip(this, "未获取到业务信息");
        }
        // The token is requested even without a record; whatever busy_Token holds at submit time
        // is what gets sent.
        mPresenter.getBusyToken();
    }

    @Override
    protected String getTitleText() {
        return "服务评价";
    }

    public void onViewClicked() {
        if (ObjectUtils.isEmpty(business)) {
            ToastBuilder.showErrorTip(this, "未获取到业务信息");
            return;
        }
        // Rejects a mark below one, for example when the bar has been cleared to zero.
        if (starbarEvaluation.getStarMark() < 1) {
            ToastBuilder.showWarnTip(this, "请为服务打星");
            return;
        }
        if (TextUtils.isEmpty(etEvaluation.getText().toString())) {
            ToastBuilder.showWarnTip(this, "请填写评价内容");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("id", business.getId() + "");
        params.put("typeId", business.getTypeId() + "");
        // The float mark is cut to an int, so 4.0 is sent as "4" and any fraction is dropped, so
        // 3.5 would go out as "3".
        params.put("evaluate", String.valueOf(new Float(starbarEvaluation.getStarMark()).intValue()));
        params.put("evaluateContent", etEvaluation.getText().toString());
        // equals is called on getTypeName, so it must not be null; any type name other than these
        // two goes to doEvaluate.
        if (business.getTypeName().equals("疫期价申请")) {
            mPresenter.doPriceEvaluate(busy_Token, params);
        } else if (business.getTypeName().equals("报装申请")) {
            mPresenter.doreportEvaluate(busy_Token, params);
        } else {
            mPresenter.doEvaluate(busy_Token, params);
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String meg) {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Dismisses loading and shows a failure tip; the screen stays open so the user can submit
     * again.
     */
    @Override
    public void onError(Exception ex) {
        dismissLoading();
        ToastBuilder.showErrorTip(this, "评价失败");
    }

    @Override
    public void onSuccess() {
        // The caller gets the raw float mark under "evaluation" and the text under
        // "evaluateContent".
        Intent data = new Intent();
        data.putExtra("evaluation", starbarEvaluation.getStarMark());
        data.putExtra("evaluateContent", etEvaluation.getText().toString());
        this.setResult(RESULT_OK, data);
        finish();
    }


    @Override
    public void getBusyToken(String accessToken) {
        // Null or empty tokens are ignored, so an earlier token is kept.
        if (ObjectUtils.isNotEmpty(accessToken))
            busy_Token = accessToken;
    }
}
