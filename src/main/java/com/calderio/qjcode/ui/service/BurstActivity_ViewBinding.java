/*
 * Binds BurstActivity's annotated fields to views in its layout and routes submit-button taps to
 * addClick; unbind reverses this. The one-argument constructor uses the window's decor view as the
 * search root. Each required lookup throws if the view is missing or has the wrong type.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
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

public class BurstActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private BurstActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View btnCommonSubmitView;

  @UiThread
  public BurstActivity_ViewBinding(BurstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurstActivity_ViewBinding(final BurstActivity target, View source) {
    // The base binding binds the inherited views first.
    super(target, source);

    this.target = target;

    View view;
    target.etLinkname = Utils.findRequiredViewAsType(source, R.id.et_linkname, "field 'etLinkname'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMessageContent = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'etMessageContent'", MaxLengEdiText.class);
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
    target.cboxTransferAgree = Utils.findRequiredViewAsType(source, R.id.cbox_transfer_agree, "field 'cboxTransferAgree'", CheckBox.class);
    target.tvTransferNotice = Utils.findRequiredViewAsType(source, R.id.tv_transfer_notice, "field 'tvTransferNotice'", TextView.class);
    // The button is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    BurstActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLinkname = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etMessageContent = null;
    target.cboxTransfer = null;
    target.cboxTransferAgree = null;
    target.tvTransferNotice = null;
    target.btnCommonSubmit = null;
    target.toastTest = null;
    target.tvSelfReminder = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;

    super.unbind();
  }
}
