/*
 * Connects the views of the ApplyBusinessDetailActivity layout to the activity's fields, wires its
 * submit button, and undoes both on unbind. The constructor looks up each view under the given
 * root and assigns it straight into the activity. It also keeps the submit button in
 * view2131296334 so unbind can detach that button's listener. unbind may run only once per
 * binding: it clears target first, nulls every field it set, removes the click listener, and only
 * then lets BaseActivity_ViewBinding release its own bindings.
 */
package com.calderio.qjcode.ui.mine;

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
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.StarBar;

public class ApplyBusinessDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private ApplyBusinessDetailActivity target;

  /**
   * Holds the submit button so unbind can remove its listener without looking the view up again.
   */
  private View view2131296334;

  public ApplyBusinessDetailActivity_ViewBinding(ApplyBusinessDetailActivity target) {
    // With no root given, the search starts from the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyBusinessDetailActivity_ViewBinding(final ApplyBusinessDetailActivity target,
      View source) {
    // The base binding runs first, so the fields it owns are in place before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // named class; the quoted text names the field in that error.
    target.imgBusinessTitle = Utils.findRequiredViewAsType(source, R.id.img_business_title, "field 'imgBusinessTitle'", ImageView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.tvBusinessCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_business_createtime, "field 'tvBusinessCreatetime'", TextView.class);
    target.stvBusinessUsername = Utils.findRequiredViewAsType(source, R.id.stv_business_username, "field 'stvBusinessUsername'", SuperTextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.stv_business_type, "field 'typeTv'", SuperTextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.stv_business_area, "field 'areaTv'", SuperTextView.class);
    target.huTv = Utils.findRequiredViewAsType(source, R.id.stv_business_hu, "field 'huTv'", SuperTextView.class);
    target.leiTv = Utils.findRequiredViewAsType(source, R.id.stv_business_lei, "field 'leiTv'", SuperTextView.class);
    target.stvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.stv_business_address, "field 'stvBusinessAddress'", SuperTextView.class);
    target.stvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.stv_business_phone, "field 'stvBusinessPhone'", SuperTextView.class);
    // stvBusinessRemark is bound as a plain TextView, unlike the SuperTextView rows around it, so
    // the view under this id only has to be a TextView.
    target.stvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.stv_business_remark, "field 'stvBusinessRemark'", TextView.class);
    target.stvBusinessCompletiontime = Utils.findRequiredViewAsType(source, R.id.stv_business_completiontime, "field 'stvBusinessCompletiontime'", SuperTextView.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.llEvaluationReplay = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_replay, "field 'llEvaluationReplay'", LinearLayout.class);
    target.tvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tvEvaluationContent'", TextView.class);
    target.tvEvaluationReplayContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_replay_content, "field 'tvEvaluationReplayContent'", TextView.class);
    target.tvEvaluationReplayTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_replay_time, "field 'tvEvaluationReplayTime'", TextView.class);
    target.starbarEvaluation = Utils.findRequiredViewAsType(source, R.id.starbar_evaluation, "field 'starbarEvaluation'", StarBar.class);
    // The submit button is both a field and a click target, so it is found once as a plain View
    // and then cast for the field.
    View view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    view2131296334 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms, and it passes the
    // clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyBusinessDetailActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of
    // touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBusinessTitle = null;
    target.tvBusinessStatus = null;
    target.tvBusinessCreatetime = null;
    target.stvBusinessUsername = null;
    target.typeTv = null;
    target.areaTv = null;
    target.huTv = null;
    target.leiTv = null;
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
    target.recycler = null;

    // Detaching the listener drops the reference to the activity that the button would otherwise
    // keep.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    // The base class releases its bindings last, after this class has cleared its own.
    super.unbind();
  }
}
