/*
 * Binds CardModifyActivity's two inputs, its get-code label and its modify button by id after the
 * superclass binding, and nulls them on unbind. No click listeners are set here;
 * CardModifyActivity handles clicks itself through RxView. A second unbind throws.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class CardModifyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CardModifyActivity target;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    @UiThread
    public CardModifyActivity_ViewBinding(CardModifyActivity target) {
        this(
            target,
            target.getWindow().getDecorView());
    }

    @UiThread
    public CardModifyActivity_ViewBinding(
        CardModifyActivity target,
        View source
                                         ) {
        super(
            target,
            source);

        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.etCardModifyAccount = Utils.findRequiredViewAsType(
            source,
            R.id.et_card_modify_account,
            "field 'etCardModifyAccount'",
            EditText.class);
        target.etCardModifyCode = Utils.findRequiredViewAsType(
            source,
            R.id.et_card_modify_code,
            "field 'etCardModifyCode'",
            EditText.class);
        target.tvCardModifyGetCode = Utils.findRequiredViewAsType(
            source,
            R.id.tv_card_modify_getcode,
            "field 'tvCardModifyGetCode'",
            TextView.class);
        // The field name differs from the layout id btn_card_modify; the binding links them
        // explicitly.
        target.btnModify = Utils.findRequiredViewAsType(
            source,
            R.id.btn_card_modify,
            "field 'btnModify'",
            SuperButton.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw instead of running again.
        CardModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCardModifyAccount = null;
        target.etCardModifyCode = null;
        target.tvCardModifyGetCode = null;
        target.btnModify = null;

        super.unbind();
    }
}
