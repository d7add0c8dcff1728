/*
 * Shows a summary of the bills passed in by the caller and submits a request to issue electronic
 * invoices for them. It also lets the user change the displayed taxpayer number after SMS
 * verification. initData reads the bill list from the intent, fills the header views and totals
 * the amounts. The submit click validates the invoice title, asks for confirmation, then builds
 * one request map per bill and posts them through makeOutRHBill. The change-number dialog hands
 * work to InvoicePresenter, which reports back through getMobileCodeSuccess, getMobileCodeFail and
 * verifyMobileCodeSuccess.
 */
package com.calderio.qjcode.ui.mine;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.SpinnerAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.entity.InvoiceBean;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.interfaces.OnSimpleConfirmListener;
import com.calderio.qjcode.ui.iview.IInvoiceView;
import com.calderio.qjcode.ui.model.InvoiceDetailModel;
import com.calderio.qjcode.ui.presenter.InvoicePresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransformUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EtcInvoiceActivity extends BaseActivity<InvoicePresenter> implements IInvoiceView {
    @BindView(R.id.tv_invoice_usernum)
    TextView tvInvoiceUsernum;
    @BindView(R.id.tv_invoice_rise)
    TextView tvInvoiceRise;
    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;
    @BindView(R.id.ll_invoice_tax)
    LinearLayout layoutNsrsbh;
    @BindView(R.id.tv_invoice_taxpayernum)
    TextView tv_nsr;
    /**
     * Built on the first changeNSR call and reused afterwards; digNum and tvDigCode are assigned
     * at the same moment, so the verification callbacks that touch them only work once the dialog
     * has been opened.
     */
    DialogPlus dialog;
    private EditText digNum;
    /**
     * A one-element list holding the account mobile; the dialog spinner and both presenter calls
     * pick from it by the selected position.
     */
    private List<String> phoneStr;
    private TextView tvDigCode;
    private ArrayList<InvoiceBean> selectInvoiceList;


    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_etc_invoice;

    }


    @Override
    public void initData() {
        super.initData();
        // Bills chosen on the previous screen, read from the intent under the key "invoice";
        // onViewClicked later iterates this same list to build the request.
        selectInvoiceList = getIntent().getParcelableArrayListExtra("invoice");
        // The code for a new taxpayer number goes to the account's phone
        phoneStr = Arrays.asList(GlobalConfig.GAS_CARD.getMobile());
        if (selectInvoiceList != null && selectInvoiceList.size() > 0) {
            // Account number, title and taxpayer number come from the first bill only, while the
            // amount is summed over every bill; for bills of 12.5 and 7.5 the total shown is
            // DoubleFormat(20.0).
            InvoiceBean invoice = selectInvoiceList.get(0);
            tvInvoiceUsernum.setText(GlobalConfig.GAS_CARD.getConsNo());
            tvInvoiceRise.setText(invoice.getUserName());
            double temCount = 0;
            for (int i = 0; i < selectInvoiceList.size(); i++) {
                temCount += selectInvoiceList.get(i).getPaymentAmount();
            }
            tvInvoiceAmount.setText(UIUtils.DoubleFormat(temCount));
            tv_nsr.setText(invoice.getDutyNo());
            // The taxpayer row is made visible only for a non-empty duty number; otherwise it
            // keeps whatever visibility the layout gives it.
            if (invoice.getDutyNo() != null && !invoice.getDutyNo().isEmpty()) {
                layoutNsrsbh.setVisibility(View.VISIBLE);
            }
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
        dismissLoading();
    }

    @Override
    public void getCisBillInfo(List<InvoiceBean> invoiceBean) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void queryOutRHBill(InvoiceDetailModel invoiceDetailModel) {

    }


    @OnClick({R.id.tv_invoice_changenum,R.id.btn_common_submit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_common_submit:
                // The title is checked after trimming, so a title of only spaces is rejected
                // before any dialog appears.
                if (tvInvoiceRise.getText().toString().trim().isEmpty()) {
                    ToastBuilder.showShortWarning("请输入发票抬头");
                    return;
                }

                UIUtils.showSimpleDialog(this, "提示", "确定开据发票?", new OnSimpleConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        // One map per bill, each carrying the same account number and title but
                        // its own serial and fee type; three selected bills produce a list of
                        // three maps sent in a single call.
                        List<HashMap<String, Object>> params = new ArrayList<>();
                        for (int i = 0; i < selectInvoiceList.size(); i++) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("yhbm", GlobalConfig.GAS_CARD.getConsNo());
                            map.put("lsh", selectInvoiceList.get(i).getColBrId());
                            map.put("feeType", selectInvoiceList.get(i).getFeeTypeCode());
                            map.put("billHead", tvInvoiceRise.getText().toString().trim());
                            params.add(map);
                        }
                        makeOutRHBill(params);
                    }

                });
                break;
            case R.id.tv_invoice_changenum:
                changeNSR(phoneStr);
                break;
        }
    }


    public void changeNSR(List<String> phoneStr) {

        // The content view and listeners are wired only once, so later calls just re-show the same
        // dialog with its previous input intact.
        if (dialog == null) {
            View contentView = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_invoice, null);
            digNum = contentView.findViewById(R.id.et_invoice_num);
            Spinner spPhone = contentView.findViewById(R.id.sp_invoice_phone);
            EditText digCode = contentView.findViewById(R.id.et_invoice_code);
            tvDigCode = contentView.findViewById(R.id.tv_invoice_code);
            spPhone.setAdapter(new SpinnerAdapter(this, phoneStr));
            Button btnSubmit = contentView.findViewById(R.id.btn_common_submit);
            btnSubmit.setText("确定");
            dialog = DialogPlus.newDialog(this)
                    .setGravity(Gravity.CENTER)
                    .setMargin(100, 0, 100, 0)
                    .setContentHolder(new ViewHolder(contentView))
                    .setOnClickListener((dialogPlus, v) -> {
                        // The length check runs before the switch, so it blocks both requesting a
                        // code and submitting; 14 characters are rejected, while 15 through 20
                        // pass.
                        if (digNum.getText().length() < 15 || digNum.getText().length() > 20) {
                            ToastBuilder.showShortWarning("纳税人识别号长度为15到20位");
                            return;
                        }
                        switch (v.getId()) {
                            case R.id.tv_invoice_code:
                                mPresenter.getMobileCode(phoneStr.get(spPhone.getSelectedItemPosition()), 4);
                                break;
                            case R.id.btn_common_submit:
                                // Only the phone and the entered code are passed; the new taxpayer
                                // number is copied into tv_nsr locally, and only in
                                // verifyMobileCodeSuccess.
                                mPresenter.doMobileAndCode(phoneStr.get(spPhone.getSelectedItemPosition()), digCode.getText().toString());
                                break;
                        }

                    })
                    .setContentBackgroundResource(R.drawable.sold_white_5r)
                    .create();
        }
        dialog.show();
    }

    @Override
    public void getMobileCodeSuccess(String msg) {
        ToastBuilder.showSuccessTip(this, msg);
        // The code button stays disabled while the countdown runs, which prevents repeat requests.
        tvDigCode.setEnabled(false);
        // intervalRange(1, 60, 0, 1s) emits 1 through 60, starting at once and then one per
        // second, so the label counts 59 down to 0; on completion the button is re-enabled and its
        // text reset.
        addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> {
            RxTextView.text(tvDigCode).accept("重新获取(" + (60 - aLong) + ")");
        }).doOnComplete(() -> {
            RxView.enabled(tvDigCode).accept(true);
            RxTextView.text(tvDigCode).accept("获取验证码");
        }).subscribe());
    }

    @Override
    public void getMobileCodeFail(String Msg) {
        if (!TextUtils.isEmpty(Msg)) {
            ToastBuilder.showErrorTip(this, Msg);
        }
        // The Consumer returned by RxView.enabled declares a checked Exception on accept, hence
        // the try block.
        try {
            RxView.enabled(tvDigCode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void verifyMobileCodeSuccess(String msg) {
        ToastBuilder.showLong("请及时到我公司所属服务中心更新纳税人识别号信息。");
        dialog.dismiss();
        tv_nsr.setText(digNum.getText().toString());
    }

    //电子发票开票接口
    public void makeOutRHBill(List<HashMap<String, Object>> params) {
        showProgress("正在开票");
        RetrofitManager.getApiService().makeOutRHBill(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onResult(BaseModel model) {
                        hideProgress();
                        // The response object is cast to a boolean flag; on true the activity
                        // returns RESULT_OK to its caller and closes, on false it stays open so
                        // the user can retry.
                        if ((boolean) model.getObj()) {
                            ToastBuilder.showShort("开票申请已提交，请稍后刷新查看");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastBuilder.showShortWarning("开票失败，请稍后再试");
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A network or server error only hides the progress indicator; no message
                        // is shown from here.
                        hideProgress();
                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "开具电子发票";
    }
}
