/*
 * Shows a bill screen whose submit button opens a payment dialog and whose card switch link opens
 * CardSettingActivity. It has no presenter, since createPresenter returns null.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.dialog.PaymentDialog;
import com.calderio.qjcode.interfaces.IPaymentListener;
import com.calderio.qjcode.utils.ToastBuilder;

public class BillDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.super_bill_gasfee)
    SuperTextView superBillGasfee;
    @BindView(R.id.super_bill_penalty)
    SuperTextView superBillPenalty;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected String getTitleText() {
        return "账单详情";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the label of the shared submit button for this screen.
        btnCommonSubmit.setText("快速交费");

        superBillGasfee.setLeftTextIsBold(true);
        superBillPenalty.setLeftTextIsBold(true);

    }

    /**
     * Both ids route here, and the switch picks the action by the id of the clicked view.
     */
    @OnClick({R.id.btn_common_submit, R.id.tv_common_card_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:

                // The dialog is given an amount of 250.00, and its listener receives the payment
                // type and the actual amount.
                PaymentDialog dialog=new PaymentDialog(this,250.00);
                dialog.setPaymentListener(new IPaymentListener() {
                    @Override
                    public void onPaymentClick(int paymentType, double actualAmount) {
                        // The toast joins the type, the text and the amount, so a type of 1 with
                        // 250.0 reads "1支付成功250.0".
                        ToastBuilder.showShort(paymentType+"支付成功"+actualAmount);
                    }
                });
                dialog.show();


                break;
            case R.id.tv_common_card_switch:
                startActivity(new Intent(this, CardSettingActivity.class));
                break;
            default:
                break;
        }
    }
}
