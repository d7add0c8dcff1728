/*
 * Shows one business application, passed in as the Parcelable "business" extra. setData fills the
 * status, contact and evaluation views from it. Three requests run side by side: reportDetail
 * fills the detail rows, reportGasScheduling fills the progress list, and getDicByGroupCode loads
 * the water type dictionary. The detail and dictionary replies share waterType and yslb_types.
 * Whichever arrives last calls showWaterTypeName, so the water type row ends up with the
 * dictionary name. Rating a completed application opens ServiceEvaluationActivity. Its result
 * updates the model, redraws it and posts it on EventBus.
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
import com.calderio.qjcode.adapter.PaperDetailAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StarBar;
import com.calderio.qjcode.entity.PaperDetailLcBean;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.ui.model.BusinessModel;
import com.calderio.qjcode.ui.model.TradeCodeBean;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.model.UpdateModel;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyBusinessDetailActivity extends BaseActivity {
    SuperTextView typeTv;
    SuperTextView areaTv;
    SuperTextView huTv;
    SuperTextView leiTv;
    TextView tvBusinessStatus;
    TextView tvBusinessCreatetime;
    SuperTextView stvBusinessUsername;
    SuperTextView stvBusinessPhone;
    SuperTextView stvBusinessAddress;
    SuperTextView stvBusinessCompletiontime;
    TextView stvBusinessRemark;
    LinearLayout llEvaluationReplay;
    TextView tvEvaluationReplayContent;
    TextView tvEvaluationReplayTime;
    Button btnCommonSubmit;
    LinearLayout llEvaluation;
    TextView tvEvaluationContent;
    NestRecyclerView recycler;
    PaperDetailAdapter adapter;
    StarBar starbarEvaluation;
    ImageView imgBusinessTitle;

    /**
     * Read from the Intent in initView. onActivityResult changes this same object, then redraws
     * and posts it.
     */
    private BusinessModel business;
    /**
     * Starts empty, so showWaterTypeName does nothing until netDic replaces the list.
     */
    List<TradeCodeBean> yslb_types = new ArrayList<>();
    /**
     * Raw water type code from the detail reply, kept so it can be matched against the dictionary
     * later.
     */
    private String waterType;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // An empty evaluate means no rating yet. The evaluation screen is opened with
                // request code 1 and returns to onActivityResult.
                if (TextUtils.isEmpty(business.getEvaluate())) {
                    Intent intent = new Intent(ApplyBusinessDetailActivity.this, ServiceEvaluationActivity.class);
                    intent.putExtra("business", business);
                    startActivityForResult(intent, 1);
                } else {
                    ToastBuilder.showWarnTip(this, "已经评价过了");
                }
                break;
        }
    }


    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("服务评价");
        business = getIntent().getParcelableExtra("business");
        setData(business);
        // All three requests start here and may finish in any order. netDic is started first, but
        // that does not make it reply first.
        netDic();
        netDetail(business.getId());
        netGasScheduling(business.getId());
        adapter = new PaperDetailAdapter(new ArrayList<>());
        recycler.setAdapter(adapter);
    }

    private void setData(BusinessModel model) {
        if (ObjectUtils.isEmpty(model)) {
            ToastBuilder.showErrorTip(this, "未找到业务信息！");
            return;
        }
        // Status 3 shows home_carryout and status 4 shows home_no_pass. Any other value, including
        // 2, shows home_submit.
        if (model.getServiceStatus() == 3) {
            imgBusinessTitle.setImageResource(R.mipmap.home_carryout);
        } else if (model.getServiceStatus() == 4) {
            imgBusinessTitle.setImageResource(R.mipmap.home_no_pass);
        } else {
            imgBusinessTitle.setImageResource(R.mipmap.home_submit);
        }
        stvBusinessCompletiontime.setVisibility(model.getServiceStatus() == 3 ? View.VISIBLE : View.GONE);

        // The rate button shows only for status 3 with no rating yet. For example, status 3 with
        // evaluate "" shows it. After a 4-star result sets evaluate to "4.0", the next setData
        // hides it, so an application is rated once.
        btnCommonSubmit.setVisibility(model.getServiceStatus() == 3 && TextUtils.isEmpty(model.getEvaluate()) ? View.VISIBLE : View.GONE);
        // The reply panel, with the decline reason and review time, shows only for status 4.
        llEvaluationReplay.setVisibility(model.getServiceStatus() == 4 ? View.VISIBLE : View.GONE);
        stvBusinessRemark.setVisibility(TextUtils.isEmpty(model.getRemark()) ? View.GONE : View.VISIBLE);

        // The label is the type name plus a suffix chosen by status: 3, 4 and 2 each get their own
        // suffix, and any other value gets the submitted suffix. String concatenation turns a null
        // type name into the text "null".
        String busyTypeName = model.getTypeName() + "业务";
        if (model.getServiceStatus() == 3) {
            busyTypeName += "已完成";
        } else if (model.getServiceStatus() == 4) {
            busyTypeName += "审核未通过";
        } else if (model.getServiceStatus() == 2) {
            busyTypeName += "已受理";
        } else {
            busyTypeName += "已提交";
        }

        tvBusinessStatus.setText(busyTypeName);
        tvBusinessCreatetime.setText(model.getCreateTime());

        stvBusinessUsername.setRightString(model.getName());
        stvBusinessAddress.setRightString(model.getAddrSecret());
        // Joining with an empty string turns the phone value into text, whatever its type.
        stvBusinessPhone.setRightString(model.getAccountPhone() + "");
        stvBusinessRemark.setText("备注：" + model.getRemark());

        stvBusinessCompletiontime.setRightString(model.getReviewTime());
        // This relies on the visibility set above, so it runs exactly when the status is 4.
        if (llEvaluationReplay.getVisibility() == View.VISIBLE) {
            tvEvaluationReplayContent.setText(model.getDeclinedReason());
            tvEvaluationReplayTime.setText(model.getReviewTime());
        }
        if (!TextUtils.isEmpty(model.getEvaluate())) {
            llEvaluation.setVisibility(View.VISIBLE);
            tvEvaluationContent.setText(model.getEvaluateContent());
            if (!TextUtils.isEmpty(model.getEvaluate()))
                starbarEvaluation.setStarMark(Float.parseFloat(model.getEvaluate()));
            // The listener consumes every touch, so the shown rating is read-only.
            starbarEvaluation.setOnTouchListener((v, event) -> true);
        } else {
            llEvaluation.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no data, leaves the model unchanged. A missing
        // evaluation extra defaults to 0.0.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                float evaluation = data.getFloatExtra("evaluation", 0.0F);
                String evaluateContent = data.getStringExtra("evaluateContent");
                business.setEvaluate(String.valueOf(evaluation));
                business.setEvaluateContent(evaluateContent);
                setData(business);
                // Posts the updated model so EventBus subscribers elsewhere can update their copy.
                EventBus.getDefault().post(business);
            }
        }
    }

    @Override
    protected String getTitleText() {
        return "业务详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_detail_apply;
    }

    private void netDetail(int i) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The ID is sent as a string under "reportId".
        hashMap.put("reportId", String.valueOf(i));
        RetrofitManager.getApiService().reportDetail(hashMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<BusinessModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<BusinessModel> response) {
                        typeTv.setRightString(response.getObj().getBusyTypeName());
                        areaTv.setRightString(response.getObj().getFloorage());
                        huTv.setRightString(response.getObj().getWaterUserNumber());
                        // The raw water type code is set first. The loop replaces it with the
                        // dictionary name if netDic has already filled yslb_types; otherwise
                        // netDic does so when its response arrives.
                        waterType = response.getObj().getWaterType();
                        leiTv.setRightString(response.getObj().getWaterType());
                        showWaterTypeName();
                    }
                });
    }

    /**
     * Replaces the water type row with the dictionary name of waterType, if yslb_types holds it.
     */
    private void showWaterTypeName() {
        // Every entry is compared with no early exit. If several share the code, the last match's
        // name wins. If none match, the raw code stays shown.
        for (int k = 0; k < yslb_types.size(); k++) {
            if (yslb_types.get(k).getCodeValue().equals(waterType)) {
                leiTv.setRightString(yslb_types.get(k).getCodeName());
            }
        }
    }

    private void netGasScheduling(int i) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Unlike netDetail, the ID is sent as an integer under "id".
        hashMap.put("id", i);

        RetrofitManager.getApiService().reportGasScheduling(hashMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<PaperDetailLcBean>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<List<PaperDetailLcBean>> response) {
                        // A null or empty list hides the progress list. Otherwise the adapter's
                        // data is replaced, not appended to.
                        if (response.getObj() != null && response.getObj().size() > 0) {
                            adapter.setNewData(response.getObj());
                            recycler.setVisibility(View.VISIBLE);
                        } else {
                            recycler.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void netDic() {
        UpdateModel updateModel = new UpdateModel();
        // Only the YSLB group is requested, so the first element of the reply holds that group's
        // code list.
        updateModel.setGroupCodes(new String[]{"YSLB"});
        RetrofitManager.getApiService().getDicByGroupCode(updateModel)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<TradeCodeModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<List<TradeCodeModel>> response) {
                        if (response != null && response.getObj() != null && response.getObj().size() > 0) {
                            // Replaces the starting empty list. The name is applied right away
                            // only if the detail reply has already set waterType.
                            yslb_types = response.getObj().get(0).getList();
                            if (yslb_types != null) {
                                showWaterTypeName();
                            }
                        }
                    }
                });
    }
}
