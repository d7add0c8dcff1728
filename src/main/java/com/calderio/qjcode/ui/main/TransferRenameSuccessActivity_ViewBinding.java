/*
 * ButterKnife view binding for TransferRenameSuccessActivity: it fills the button and the four
 * text and layout fields from the layout and sends button clicks to the activity's no-argument
 * onViewClicked. unbind clears the fields, detaches the listener and then calls the base unbind,
 * in the reverse order of the constructor.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class TransferRenameSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TransferRenameSuccessActivity target;

    /**
     * The only view with a listener, kept so unbind can detach it.
     */
    private View view7f0801ba;

    public TransferRenameSuccessActivity_ViewBinding(TransferRenameSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferRenameSuccessActivity_ViewBinding(final TransferRenameSuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The button is bound first because it is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        view7f0801ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the activity's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
        // These views are only read and written by initView, so they need no listeners.
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvCompletion = Utils.findRequiredViewAsType(source, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
        target.tvTransferInfo = Utils.findRequiredViewAsType(source, R.id.tv_transfer_info, "field 'tvTransferInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferRenameSuccessActivity target = this.target;
        // unbind must not run twice; a cleared target makes it throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCommonSubmit = null;
        target.rlType = null;
        target.tvType = null;
        target.tvCompletion = null;
        target.tvTransferInfo = null;

        // Detaching the listener drops the anonymous handler's reference to the activity.
        view7f0801ba.setOnClickListener(null);
        view7f0801ba = null;

        super.unbind();
    }
}
