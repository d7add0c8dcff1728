/*
 * Connects TransferRenameActivity's @BindView fields to views in its layout, and sends clicks on
 * four of them to onViewClicked. The constructor looks up each view by id and fails at once if one
 * is missing or has the wrong type. It keeps the four clickable views so unbind can detach their
 * listeners. unbind clears every field, then lets the base binding clear its own.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

public class TransferRenameActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Set to null by unbind, and checked there so that a second unbind is rejected.
   */
  private TransferRenameActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these four views.
   */
  private View btnCommonSubmitView;
  private View imgTransferCertificateView;
  private View tvCommonCardSwitchView;
  private View tvTransferNoticeView;

  @UiThread
  public TransferRenameActivity_ViewBinding(TransferRenameActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferRenameActivity_ViewBinding(final TransferRenameActivity target, View source) {
    // The base binding fills the base activity's fields first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the message names the field.
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.rdbTransfer = Utils.findRequiredViewAsType(source, R.id.rdb_transfer, "field 'rdbTransfer'", RadioButton.class);
    target.rdbRename = Utils.findRequiredViewAsType(source, R.id.rdb_rename, "field 'rdbRename'", RadioButton.class);
    target.rgpTransferName = Utils.findRequiredViewAsType(source, R.id.rgp_transfer_name, "field 'rgpTransferName'", RadioGroup.class);
    target.stvTransferName = Utils.findRequiredViewAsType(source, R.id.stv_transfer_name, "field 'stvTransferName'", SuperTextView.class);
    target.stvTransferAddress = Utils.findRequiredViewAsType(source, R.id.stv_transfer_address, "field 'stvTransferAddress'", SuperTextView.class);
    target.cboxTransferAgree = Utils.findRequiredViewAsType(source, R.id.cbox_transfer_agree, "field 'cboxTransferAgree'", CheckBox.class);
    View view;
    // The view is looked up and cast in two steps because the same view object also receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All four listeners call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_transfer_certificate, "field 'imgTransferCertificate' and method 'onViewClicked'");
    target.imgTransferCertificate = Utils.castView(view, R.id.img_transfer_certificate, "field 'imgTransferCertificate'", ImageView.class);
    imgTransferCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_notice, "field 'tvTransferNotice' and method 'onViewClicked'");
    target.tvTransferNotice = Utils.castView(view, R.id.tv_transfer_notice, "field 'tvTransferNotice'", TextView.class);
    tvTransferNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferRenameActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.rdbTransfer = null;
    target.rdbRename = null;
    target.rgpTransferName = null;
    target.stvTransferName = null;
    target.stvTransferAddress = null;
    target.cboxTransferAgree = null;
    target.btnCommonSubmit = null;
    target.imgTransferCertificate = null;
    target.tvCommonCardSwitch = null;
    target.tvTransferNotice = null;
    target.cboxTransfer = null;
    target.toastTest = null;
    target.tvSelfReminder = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;
    imgTransferCertificateView.setOnClickListener(null);
    imgTransferCertificateView = null;
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;
    tvTransferNoticeView.setOnClickListener(null);
    tvTransferNoticeView = null;

    // Called last, so the base fields are cleared after this class's own fields.
    super.unbind();
  }
}
