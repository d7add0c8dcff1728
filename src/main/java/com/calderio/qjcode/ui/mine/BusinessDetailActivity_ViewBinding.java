/*
 * Fills BusinessDetailActivity's view fields from its layout by id and routes submit-button clicks
 * to onViewClicked through a debounced listener. The constructor runs the superclass binding
 * first, then looks up each view and checks its type. unbind reverses this: it nulls the fields,
 * detaches the click listener and then unbinds the superclass. unbind may run only once, since a
 * second call finds the target already cleared and throws.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.StarBar;

public class BusinessDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the binding as
     * already released.
     */
    private BusinessDetailActivity target;
    /**
     * Keeps the button view separately so unbind can still remove its listener after the target's
     * btnCommonSubmit field has been nulled.
     */
    private View view2131296334;

    /**
     * Uses the window's decor view as the search root, so every lookup covers the whole activity
     * window.
     */
    @UiThread
    public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
        this(
            target,
            target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessDetailActivity_ViewBinding(
        BusinessDetailActivity target,
        View source
                                             ) {
        // The superclass binds its own views from the same source before this class does its
        // lookups.
        super(
            target,
            source);

        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted description names the field in that error message.
        target.imgBusinessTitle = Utils.findRequiredViewAsType(
            source,
            R.id.img_business_title,
            "field 'imgBusinessTitle'",
            ImageView.class);
        target.tvBusinessStatus = Utils.findRequiredViewAsType(
            source,
            R.id.tv_business_status,
            "field 'tvBusinessStatus'",
            TextView.class);
        target.tvBusinessCreatetime = Utils.findRequiredViewAsType(
            source,
            R.id.tv_business_createtime,
            "field 'tvBusinessCreatetime'",
            TextView.class);
        target.stvBusinessUsername = Utils.findRequiredViewAsType(
            source,
            R.id.stv_business_username,
            "field 'stvBusinessUsername'",
            SuperTextView.class);
        target.stvBusinessAddress = Utils.findRequiredViewAsType(
            source,
            R.id.stv_business_address,
            "field 'stvBusinessAddress'",
            SuperTextView.class);
        target.stvBusinessPhone = Utils.findRequiredViewAsType(
            source,
            R.id.stv_business_phone,
            "field 'stvBusinessPhone'",
            SuperTextView.class);
        target.stvBusinessRemark = Utils.findRequiredViewAsType(
            source,
            R.id.stv_business_remark,
            "field 'stvBusinessRemark'",
            TextView.class);
        target.stvBusinessCompletiontime = Utils.findRequiredViewAsType(
            source,
            R.id.stv_business_completiontime,
            "field 'stvBusinessCompletiontime'",
            SuperTextView.class);
        target.llEvaluation = Utils.findRequiredViewAsType(
            source,
            R.id.ll_evaluation,
            "field 'llEvaluation'",
            LinearLayout.class);
        target.llEvaluationReplay = Utils.findRequiredViewAsType(
            source,
            R.id.ll_evaluation_replay,
            "field 'llEvaluationReplay'",
            LinearLayout.class);
        target.tvEvaluationContent = Utils.findRequiredViewAsType(
            source,
            R.id.tv_evaluation_content,
            "field 'tvEvaluationContent'",
            TextView.class);
        target.tvEvaluationReplayContent = Utils.findRequiredViewAsType(
            source,
            R.id.tv_evaluation_replay_content,
            "field 'tvEvaluationReplayContent'",
            TextView.class);
        target.tvEvaluationReplayTime = Utils.findRequiredViewAsType(
            source,
            R.id.tv_evaluation_replay_time,
            "field 'tvEvaluationReplayTime'",
            TextView.class);
        target.starbarEvaluation = Utils.findRequiredViewAsType(
            source,
            R.id.starbar_evaluation,
            "field 'starbarEvaluation'",
            StarBar.class);
        // The button is looked up once as a plain View, then reused both for the typed field and
        // for the click listener.
        view = Utils.findRequiredView(
            source,
            R.id.btn_common_submit,
            "field 'btnCommonSubmit' and method 'onViewClicked'");
        // Checks that the view really is a Button before storing it in the field, reporting a
        // clear error otherwise.
        target.btnCommonSubmit = Utils.castView(
            view,
            R.id.btn_common_submit,
            "field 'btnCommonSubmit'",
            Button.class);
        view2131296334 = view;
        // The debouncing listener drops a rapid second click, so one burst of taps opens the
        // evaluation screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target locally so the field can be cleared right away while the views are still
        // reset through the copy.
        BusinessDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBusinessTitle = null;
        target.tvBusinessStatus = null;
        target.tvBusinessCreatetime = null;
        target.stvBusinessUsername = null;
        target.stvBusinessAddress = null;
        target.stvBusinessPhone = null;
        target.stvBusinessRemark = null;
        target.stvBusinessCompletiontime = null;
        target.llEvaluation = null;
        target.llEvaluationReplay = null;
        target.tvEvaluationContent = null;
        target.tvEvaluationReplayContent = null;
        target.tvEvaluationReplayTime = null;
        target.starbarEvaluation = null;
        target.btnCommonSubmit = null;

        // Removing the listener drops the anonymous class's reference to the activity, so a
        // released screen is not kept alive through its button.
        view2131296334.setOnClickListener(null);
        view2131296334 = null;

        super.unbind();
    }
}
