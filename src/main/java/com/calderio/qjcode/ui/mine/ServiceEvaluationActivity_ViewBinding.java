package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.qjcode.custom.StarBar;

/**
 * Binds the star bar, the text field and the submit button. A missing id throws, and the quoted
 * name appears in the error.
 */
public class ServiceEvaluationActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
    private ServiceEvaluationActivity target;

    private View view2131296334;

    public ServiceEvaluationActivity_ViewBinding(ServiceEvaluationActivity target) {
        // Searches from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceEvaluationActivity_ViewBinding(ServiceEvaluationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.starbarEvaluation = Utils.findRequiredViewAsType(source, R.id.starbar_evaluation, "field 'starbarEvaluation'", StarBar.class);
        target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
        view2131296334 = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
        // The debouncing listener filters rapid repeat taps, on top of the checks in
        // onViewClicked.
        view2131296334.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ServiceEvaluationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.starbarEvaluation = null;
        target.etEvaluation = null;


        view2131296334.setOnClickListener(null);
        view2131296334 = null;


        super.unbind();
    }
}
