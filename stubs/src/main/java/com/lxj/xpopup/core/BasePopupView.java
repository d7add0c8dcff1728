// Stand-in for XPopup (com.lxj.xpopup): a popup shown in a dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Builds its content once, on the first show, and shows it in a dialog.
 */
public abstract class BasePopupView {

    protected final Context context;
    private Dialog dialog;
    private boolean dismissOnTouchOutside = true;

    protected BasePopupView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    protected abstract View createContent();

    protected Dialog createDialog() {
        return new Dialog(context);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = createDialog();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        }
        dialog.show();
        return this;
    }

    /**
     * Closes the dialog at once with no exit animation, whereas XPopup's popups play their dismiss
     * animation first.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
