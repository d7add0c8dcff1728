/*
 * Connects RealAuthActivity's view fields to the views in its layout by id, and wires the submit
 * button to onViewClicked through a listener that ignores rapid repeat taps. The one-argument
 * constructor binds against the activity's window decor view. unbind clears every field this class
 * set and detaches the click listener, and it may run only once.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class RealAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so the click listener can reach the activity and so unbind can detect a second call.
     */
    private RealAuthActivity target;

    /**
     * Kept only so unbind can remove the listener from the button.
     */
    private View view2131296334;

    public RealAuthActivity_ViewBinding(RealAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealAuthActivity_ViewBinding(RealAuthActivity target, View source) {
        // Base bindings run first, then this class's fields.
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type, so a layout change shows up at bind time.
        target.stAuthCardnum = Utils.findRequiredViewAsType(source, R.id.st_auth_cardnum, "field 'stAuthCardnum'", SuperTextView.class);
        target.stAuthUsername = Utils.findRequiredViewAsType(source, R.id.st_auth_username, "field 'stAuthUsername'", SuperTextView.class);
        target.stAuthAddress = Utils.findRequiredViewAsType(source, R.id.st_auth_address, "field 'stAuthAddress'", SuperTextView.class);
        target.stAuthClinetName = Utils.findRequiredViewAsType(source, R.id.st_auth_client_name, "field 'stAuthClinetName'", SuperTextView.class);
        target.etAuthName = Utils.findRequiredViewAsType(source, R.id.et_auth_name, "field 'etAuthName'", EditText.class);
        target.spAuthRelation = Utils.findRequiredViewAsType(source, R.id.sp_auth_relation, "field 'spAuthRelation'", Spinner.class);
        view2131296334 = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, which
        // keeps a double tap from sending the request twice.
        view2131296334.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RealAuthActivity target = this.target;
        // A second unbind throws instead of failing later on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.stAuthCardnum = null;
        target.stAuthUsername = null;
        target.stAuthAddress = null;
        target.stAuthClinetName = null;
        target.etAuthName = null;
        target.spAuthRelation = null;


        // The anonymous listener holds the activity, so it is removed from the button before the
        // reference is dropped.
        view2131296334.setOnClickListener(null);
        view2131296334 = null;


        // Runs last, after this class has released its own fields.
        super.unbind();
    }
}
