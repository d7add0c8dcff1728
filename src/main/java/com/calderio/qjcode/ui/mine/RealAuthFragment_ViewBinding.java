/*
 * Binds RealAuthFragment's two input fields by id and routes the submit button to onViewClicked
 * through a listener that ignores rapid repeat taps. unbind clears the fields and the listener,
 * and may run only once.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class RealAuthFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held for the click listener and so unbind can tell whether it already ran.
     */
    private RealAuthFragment target;

    private View view2131296334;

    public RealAuthFragment_ViewBinding(RealAuthFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws an exception naming the field if the id is missing from the fragment layout or
        // the view is not an EditText.
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
        target.etAuthUsername = Utils.findRequiredViewAsType(source, R.id.et_auth_username, "field 'etAuthUsername'", EditText.class);
        // The same button id the activities use; here it triggers the fragment's own handler.
        view2131296334 = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
        view2131296334.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RealAuthFragment target = this.target;
        // A second unbind throws instead of failing on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.etAuthCode = null;
        target.etAuthUsername = null;


        // Removing the listener drops its hold on the fragment through the captured target.
        view2131296334.setOnClickListener(null);
        view2131296334 = null;


        super.unbind();
    }
}
