/*
 * Builds its whole layout in code inside the constructor: an amount line, a RadioGroup with the
 * two payment types and a confirm button. Each radio button's id is its payment type, so the
 * checked id is passed to the listener as the type. The amount passed to the constructor is both
 * shown and passed on.
 */
package com.calderio.qjcode.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calderio.qjcode.interfaces.IPaymentListener;

/**
 * Shows the amount to pay and the payment types (1 WeChat, 2 Alipay); the confirm button closes
 * the dialog and passes the chosen type and the amount to the IPaymentListener.
 */
public class PaymentDialog extends Dialog {

    private IPaymentListener paymentListener;

    public PaymentDialog(Context context, double amount) {
        super(context);
        setTitle("选择支付方式");
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView amountView = new TextView(context);
        // %.2f gives two decimals, so 12.5 shows as ¥12.50; String.format uses the default locale,
        // which may change the decimal separator.
        amountView.setText(String.format("支付金额：¥%.2f", amount));
        layout.addView(amountView);
        RadioGroup types = new RadioGroup(context);
        String[] names = {"微信支付", "支付宝支付"};
        for (int i = 0; i < names.length; i++) {
            RadioButton type = new RadioButton(context);
            // The button id is the payment type.
            type.setId(i + 1);
            type.setText(names[i]);
            types.addView(type);
        }
        // Preselects type 1, and the group is never cleared, so the checked id at confirm is 1 or
        // 2.
        types.check(1);
        layout.addView(types);
        Button confirm = new Button(context);
        confirm.setText("确认支付");
        confirm.setOnClickListener(v -> {
            // Closes the dialog before the callback runs, so the callback can open another dialog.
            dismiss();
            if (paymentListener != null) {
                paymentListener.onPaymentClick(types.getCheckedRadioButtonId(), amount);
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    /**
     * With no listener set, confirm only closes the dialog.
     */
    public void setPaymentListener(IPaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }
}
