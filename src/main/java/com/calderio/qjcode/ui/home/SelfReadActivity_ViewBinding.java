/*
 * Binds the self-reading screen's views into the matching fields of SelfReadActivity and sends
 * clicks on six of them to its single onViewClicked method. The constructor lets the superclass
 * bind first, then finds each required view by id under the source view, casts it to the field's
 * type and stores it. For clickable views it also keeps its own reference, so unbind can later
 * detach the listener. unbind reverses this in the opposite order: it clears fields and listeners,
 * then the superclass. A second unbind call throws.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

public class SelfReadActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and the next unbind call uses that to detect
   * that it already ran.
   */
  private SelfReadActivity target;

  /**
   * This and the five fields below hold the clickable views only so unbind can remove their
   * listeners after the activity's own fields are nulled.
   */
  private View imgSelfTakephotoView;

  private View tvCommonCardSwitchView;

  private View rlSelfTakephotoView;

  private View btnCommonSubmitView;

  private View imgSelfQrscanView;

  private View tvSelfCountView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set
   * when this runs, or the required lookups fail.
   */
  public SelfReadActivity_ViewBinding(SelfReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfReadActivity_ViewBinding(final SelfReadActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, remembered
    // here and given a listener.
    View view;
    // findRequiredView throws when the id is absent. The quoted description names both the field
    // and the click method, so the error message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.img_self_takephoto, "field 'imgSelfTakephoto' and method 'onViewClicked'");
    target.imgSelfTakephoto = Utils.castView(view, R.id.img_self_takephoto, "field 'imgSelfTakephoto'", ImageView.class);
    imgSelfTakephotoView = view;
    // Every click listener here forwards to the same onViewClicked, so that method has to tell the
    // views apart by id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelfTakephoto = Utils.findRequiredViewAsType(source, R.id.tv_self_takephoto, "field 'tvSelfTakephoto'", TextView.class);
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stSelfStatus = Utils.findRequiredViewAsType(source, R.id.st_self_status, "field 'stSelfStatus'", SuperTextView.class);
    target.stSelfDate = Utils.findRequiredViewAsType(source, R.id.st_self_date, "field 'stSelfDate'", SuperTextView.class);
    target.stSelfNum = Utils.findRequiredViewAsType(source, R.id.st_self_num, "field 'stSelfNum'", SuperTextView.class);
    target.etSelfReadvalue = Utils.findRequiredViewAsType(source, R.id.et_self_readvalue, "field 'etSelfReadvalue'", EditText.class);
    // The layout id is an edit field while the declared type is TextView. The cast still succeeds
    // because EditText extends TextView.
    target.tvSelfThisGas = Utils.findRequiredViewAsType(source, R.id.et_self_this_gas, "field 'tvSelfThisGas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_self_takephoto, "field 'rlSelfTakephoto' and method 'onViewClicked'");
    target.rlSelfTakephoto = Utils.castView(view, R.id.rl_self_takephoto, "field 'rlSelfTakephoto'", RelativeLayout.class);
    rlSelfTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
    target.tvSelfEstimate = Utils.findRequiredViewAsType(source, R.id.tv_self_estimate, "field 'tvSelfEstimate'", TextView.class);
    // Layout containers bound without listeners; the activity uses them only as plain fields.
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_self_content, "field 'content'", LinearLayout.class);
    target.thisGas = Utils.findRequiredViewAsType(source, R.id.ll_self_this_gas, "field 'thisGas'", LinearLayout.class);
    target.selfCount = Utils.findRequiredViewAsType(source, R.id.ll_self_count, "field 'selfCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_self_qrscan, "field 'imgSelfQrscan' and method 'onViewClicked'");
    target.imgSelfQrscan = Utils.castView(view, R.id.img_self_qrscan, "field 'imgSelfQrscan'", ImageView.class);
    imgSelfQrscanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_count, "field 'tvSelfCount' and method 'onViewClicked'");
    target.tvSelfCount = Utils.castView(view, R.id.tv_self_count, "field 'tvSelfCount'", TextView.class);
    tvSelfCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
  }

  /**
   * Takes the target locally and nulls the field first, so a repeated call fails fast instead of
   * working on an already cleared activity.
   */
  @Override
  public void unbind() {
    SelfReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelfTakephoto = null;
    target.tvSelfTakephoto = null;
    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.stSelfStatus = null;
    target.stSelfDate = null;
    target.stSelfNum = null;
    target.etSelfReadvalue = null;
    target.tvSelfThisGas = null;
    target.rlSelfTakephoto = null;
    target.btnCommonSubmit = null;
    target.tvSelfReminder = null;
    target.tvSelfEstimate = null;
    target.content = null;
    target.thisGas = null;
    target.selfCount = null;
    target.imgSelfQrscan = null;
    target.tvSelfCount = null;
    target.toastTest = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it after unbind.
    imgSelfTakephotoView.setOnClickListener(null);
    imgSelfTakephotoView = null;
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;
    rlSelfTakephotoView.setOnClickListener(null);
    rlSelfTakephotoView = null;
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;
    imgSelfQrscanView.setOnClickListener(null);
    imgSelfQrscanView = null;
    tvSelfCountView.setOnClickListener(null);
    tvSelfCountView = null;

    // Runs last so the base binding's views are released after this class's own.
    super.unbind();
  }
}
