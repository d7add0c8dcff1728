/*
 * Binds FaultRepairActivity's view fields and attaches two click handlers: the card switch calls
 * onViewClicked, and the submit button calls addClick with the clicked view. Each required lookup
 * throws if its id is missing or its view has the wrong type. unbind nulls the fields, detaches
 * both listeners and then releases the superclass, and it throws if called a second time.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.qjcode.custom.MaxLengEdiText;

/**
 * Keeps the activity plus the two clickable views, so unbind can detach their listeners after the
 * activity's fields are nulled.
 */
public class FaultRepairActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private FaultRepairActivity target;

  private View tvCommonCardSwitchClickView;

  private View btnCommonSubmitClickView;

  /**
   * Binds against the window's decor view, so the content view must already be set before this
   * runs.
   */
  public FaultRepairActivity_ViewBinding(FaultRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaultRepairActivity_ViewBinding(final FaultRepairActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etLinkname = Utils.findRequiredViewAsType(source, R.id.et_linkname, "field 'etLinkname'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The cast is checked against the custom MaxLengEdiText type, so the layout must use that
    // class for this id.
    target.etMessageContent = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'etMessageContent'", MaxLengEdiText.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitClickView = view;
    // Only the submit button reaches addClick, which matches the single case that addClick
    // handles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FaultRepairActivity target = this.target;
    // Guards against a double unbind, which would otherwise run the release steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.etLinkname = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etMessageContent = null;
    target.btnCommonSubmit = null;
    target.tvSelfReminder = null;
    target.toastTest = null;
    target.cboxTransfer = null;

    // Removing the listeners drops the views' references to the handlers, which hold the activity.
    tvCommonCardSwitchClickView.setOnClickListener(null);
    tvCommonCardSwitchClickView = null;
    btnCommonSubmitClickView.setOnClickListener(null);
    btnCommonSubmitClickView = null;

    super.unbind();
  }
}
