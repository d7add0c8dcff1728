/*
 * Shows one business record and lets the user rate it once it is completed. initView reads the
 * record from the "business" intent extra and hands it to setData, which picks the icon, status
 * text and which sections are visible from the service status and the stored rating. Tapping the
 * submit button opens ServiceEvaluationActivity for a result. onActivityResult writes the returned
 * rating into the same record, redraws it with setData, and posts it on EventBus so list screens
 * can reload.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.custom.StarBar;
import com.calderio.qjcode.ui.model.BusinessModel;
import com.calderio.qjcode.utils.ToastBuilder;

import org.greenrobot.eventbus.EventBus;

public class BusinessDetailActivity extends BaseActivity {

    ImageView imgBusinessTitle;
    TextView tvBusinessStatus;
    TextView tvBusinessCreatetime;
    SuperTextView stvBusinessUsername;
    SuperTextView stvBusinessAddress;
    SuperTextView stvBusinessPhone;
    TextView stvBusinessRemark;
    SuperTextView stvBusinessCompletiontime;
    LinearLayout llEvaluation;
    LinearLayout llEvaluationReplay;
    TextView tvEvaluationContent;
    TextView tvEvaluationReplayContent;
    TextView tvEvaluationReplayTime;
    StarBar starbarEvaluation;
    Button btnCommonSubmit;

    /**
     * Null when the intent has no "business" extra. It is shared by setData, onActivityResult and
     * onViewClicked, and onActivityResult changes it in place.
     */
    private BusinessModel business;


    @Override
    public void initView() {
        super.initView();
        // The label is set here, but setData below decides whether the button is shown at all.
        btnCommonSubmit.setText("服务评价");
        business = getIntent().getParcelableExtra("business");
        setData(business);
    }

    /**
     * 设置数据
     */
    private void setData(BusinessModel business) {
        // Returns before any view is touched, so on a missing record the layout stays as inflated
        // and only the error tip appears.
        if (ObjectUtils.isEmpty(business)) {
            ToastBuilder.showErrorTip(this, "未找到业务信息！");
            return;
        }
        // Status 3 and status 4 each get their own icon; every other value, for example 2, falls
        // back to the submit icon.
        imgBusinessTitle.setImageResource(business.getServiceStatus() == 3 ? R.mipmap.home_carryout :
                                                  business.getServiceStatus() == 4 ? R.mipmap.home_no_pass : R.mipmap.home_submit);
        stvBusinessCompletiontime.setVisibility(business.getServiceStatus() == 3 ? View.VISIBLE : View.GONE);
        // The button appears only for status 3 with no rating yet. For example, status 3 with
        // evaluate "4.0" hides it, and so does status 2 with an empty rating.
        btnCommonSubmit.setVisibility(business.getServiceStatus() == 3 && TextUtils.isEmpty(business.getEvaluate()) ? View.VISIBLE : View.GONE);
        llEvaluationReplay.setVisibility(business.getServiceStatus() == 4 ? View.VISIBLE : View.GONE);
        // An empty or null remark hides the view, but its text is still set further down.
        stvBusinessRemark.setVisibility(TextUtils.isEmpty(business.getRemark()) ? View.GONE : View.VISIBLE);
        // Prefixes the type name, then picks a suffix: 3, 4 and 2 each have their own, and any
        // other status takes the last one.
        tvBusinessStatus.setText(business.getTypeName() + "业务" + (business.getServiceStatus() == 3 ? "已完成" :
                                                                        business.getServiceStatus() == 4 ? "审核未通过" :
                                                                                business.getServiceStatus() == 2 ?
                                                                                        "已受理" : "已提交"));
        tvBusinessCreatetime.setText(business.getCreateTime());
        stvBusinessUsername.setRightString(business.getName());
        stvBusinessAddress.setRightString(business.getAddrSecret());
        // Concatenating with an empty string turns the value into text; a null reference would be
        // shown as "null".
        stvBusinessPhone.setRightString(business.getAccountPhone() + "");
        stvBusinessRemark.setText("备注：" + business.getRemark());
        stvBusinessCompletiontime.setRightString(business.getReviewTime());
        // Reads the visibility set a few lines above, so this only holds for status 4 and relies
        // on that line running first.
        if (llEvaluationReplay.getVisibility() == View.VISIBLE) {
            tvEvaluationReplayContent.setText(business.getDeclinedReason());
            tvEvaluationReplayTime.setText(business.getReviewTime());
        }
        // The rating string also serves as the "already rated" flag: any non-empty value counts as
        // rated.
        if (!TextUtils.isEmpty(business.getEvaluate())) {
            llEvaluation.setVisibility(View.VISIBLE);
            tvEvaluationContent.setText(business.getEvaluateContent());
            if (!TextUtils.isEmpty(business.getEvaluate())) {
                // The text must parse as a float; values written by onActivityResult, such as
                // "4.5" from 4.5f, parse back to the same number.
                starbarEvaluation.setStarMark(Float.parseFloat(business.getEvaluate()));
            }
            // Returning true consumes every touch, so the star bar only displays the rating and
            // cannot be changed here.
            starbarEvaluation.setOnTouchListener((v, event) -> true);
        } else {
            llEvaluation.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so all data comes from the intent and the evaluation result.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the record and the views unchanged. The request code
        // is not checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null) {
            // A missing "evaluation" extra becomes 0, which is stored as "0.0" and still counts as
            // rated in setData.
            float evaluation = data.getFloatExtra("evaluation", 0);
            String evaluateContent = data.getStringExtra("evaluateContent");
            business.setEvaluate(String.valueOf(evaluation));
            business.setEvaluateContent(evaluateContent);
            // Redrawing shows the rating section and hides the submit button, because evaluate is
            // no longer empty.
            setData(business);
            // Posts the updated model itself; BusinessFragment.changeData receives BusinessModel
            // events and reloads its list.
            EventBus.getDefault().post(business);
        }
    }

    @Override
    protected String getTitleText() {
        return "业务详情";
    }

    /**
     * Called from the debounced click listener set up in BusinessDetailActivity_ViewBinding.
     * Clicks on any other view id are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_common_submit) {
            return;
        }
        if (TextUtils.isEmpty(business.getEvaluate())) {
            // Request code 1. The rating comes back through onActivityResult once the evaluation
            // screen finishes with RESULT_OK.
            startActivityForResult(new Intent(this, ServiceEvaluationActivity.class).putExtra("business", business), 1);
        } else {
            ToastBuilder.showWarnTip(this, "已经评价过了");
        }
    }
}
