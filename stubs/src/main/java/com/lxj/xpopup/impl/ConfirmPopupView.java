// Stand-in for XPopup (com.lxj.xpopup): the confirm and input-confirm popups.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Title, content, an input field when an input listener is given, and cancel / confirm buttons.
 * Either button closes the popup after calling its listener.
 */
public class ConfirmPopupView extends BasePopupView {

    private final String title;
    private final String content;
    private String cancelText = "取消";
    private String confirmText = "确定";
    private String inputHint;
    private OnConfirmListener confirmListener;
    private OnInputConfirmListener inputConfirmListener;
    private OnCancelListener cancelListener;
    private boolean hideCancel;

    public ConfirmPopupView(Context context, String title, String content, String cancelText, String confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    /**
     * The library builds the input popup as its own subclass, InputConfirmPopupView; in this stub
     * it is this class given an input listener.
     */
    public ConfirmPopupView(Context context, String title, String content, String inputHint, OnInputConfirmListener inputConfirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.inputHint = inputHint;
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected View createContent() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(dp(20), dp(18), dp(20), dp(8));
        panel.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        panel.setBackgroundDrawable(background);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 17, Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            panel.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = text(content, 15, 0xff666666);
            contentView.setPadding(0, dp(12), 0, 0);
            panel.addView(contentView);
        }
        final EditText input = inputConfirmListener == null ? null : new EditText(context);
        if (input != null) {
            input.setHint(inputHint);
            input.setSingleLine();
            panel.addView(input);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(12), 0, 0);
        if (!hideCancel) {
            TextView cancel = button(cancelText, 0xff666666);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    dismiss();
                }
            });
            buttons.addView(cancel);
        }
        TextView confirm = button(confirmText, 0xff1e90ff);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputConfirmListener != null) {
                    inputConfirmListener.onConfirm(input.getText().toString());
                } else if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });
        buttons.addView(confirm);
        panel.addView(buttons);
        return panel;
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    private TextView button(String value, int color) {
        TextView view = text(value, 16, color);
        view.setPadding(dp(16), dp(10), dp(16), dp(10));
        return view;
    }
}
