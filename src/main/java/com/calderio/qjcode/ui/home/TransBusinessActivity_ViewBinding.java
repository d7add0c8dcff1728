/*
 * Binds TransBusinessActivity's form views into its fields and attaches three click listeners to
 * the time field, submit button and card-switch text, all forwarding to onViewClicked. unbind
 * nulls the fields, detaches the listeners, then lets the superclass unbind.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

public class TransBusinessActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private TransBusinessActivity target;

  private View tvBusinessTimeView;

  private View btnCommonSubmitView;

  private View tvCommonCardSwitchView;

  public TransBusinessActivity_ViewBinding(TransBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransBusinessActivity_ViewBinding(final TransBusinessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
    target.etBusinessAddress = Utils.findRequiredViewAsType(source, R.id.et_business_address, "field 'etBusinessAddress'", EditText.class);
    target.etBusinessPhone = Utils.findRequiredViewAsType(source, R.id.et_business_phone, "field 'etBusinessPhone'", EditText.class);
    target.etBusinessRemark = Utils.findRequiredViewAsType(source, R.id.et_business_remark, "field 'etBusinessRemark'", EditText.class);
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    // The time field is both stored and clickable: a tap opens or fetches the time slots in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_business_time, "field 'tvBusinessTime' and method 'onViewClicked'");
    target.tvBusinessTime = Utils.castView(view, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    tvBusinessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransReminder = Utils.findRequiredViewAsType(source, R.id.tv_trans_reminder, "field 'tvTransReminder'", TextView.class);
    // The row that getTitleText shows or hides per type, so it must be bound before the title is
    // computed from typeId.
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.business_time_ll, "field 'timeLl'", LinearLayout.class);
    target.rdbBusinessTrans = Utils.findRequiredViewAsType(source, R.id.rdb_business_trans, "field 'rdbBusinessTrans'", RadioButton.class);
    target.rdbBusinessRepair = Utils.findRequiredViewAsType(source, R.id.rdb_business_repair, "field 'rdbBusinessRepair'", RadioButton.class);
    target.rgpBusiness = Utils.findRequiredViewAsType(source, R.id.rgp_business, "field 'rgpBusiness'", RadioGroup.class);
    // The submit button and card-switch text get only a listener and no activity field, so only
    // the listener references are kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    btnCommonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'onViewClicked'");
    tvCommonCardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target before anything else; a second call throws instead of nulling fields twice.
    TransBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBusinessName = null;
    target.etBusinessAddress = null;
    target.etBusinessPhone = null;
    target.etBusinessRemark = null;
    target.tvCommonCardNum = null;
    target.tvBusinessTime = null;
    target.tvTransReminder = null;
    target.timeLl = null;
    target.rdbBusinessTrans = null;
    target.rdbBusinessRepair = null;
    target.rgpBusiness = null;

    // Detaching the three listeners drops their captured reference to the activity.
    tvBusinessTimeView.setOnClickListener(null);
    tvBusinessTimeView = null;
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;

    super.unbind();
  }
}
