/*
 * Binds the views of the EspriceApplyActivity layout into the activity's fields and wires their
 * click handlers, then undoes all of it on unbind. The constructor looks up each view by resource
 * id under the source view and casts it to the field's type. For each clickable view it also keeps
 * the raw view in a private field, so unbind can detach that listener later. The card switch calls
 * target.onViewClicked, and every other clickable view calls target.addClick with the clicked
 * view. The superclass binds its own views first and is released last, so unbind reverses the
 * constructor.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

/**
 * Holds the bound activity plus one reference per view that got a click listener; each is set in
 * the constructor and cleared in unbind.
 */
public class EspriceApplyActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that as its guard against a
   * second call.
   */
  private EspriceApplyActivity target;

  /**
   * Kept only so unbind can remove the listener, because the activity's own field for this view is
   * nulled before the listeners are detached.
   */
  private View tvCommonCardSwitchClickView;

  private View etApplyHylxClickView;

  private View tvSelfTakephotoname1ClickView;

  private View tvSelfTakephotoname2ClickView;

  private View tvSelfTakephotoname3ClickView;

  private View btnCommonSubmitClickView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view;
   * otherwise the required lookups below fail and throw.
   */
  public EspriceApplyActivity_ViewBinding(EspriceApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EspriceApplyActivity_ViewBinding(final EspriceApplyActivity target, View source) {
    // The base binding runs first, so inherited view fields are in place before this class fills
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted string only names the field in that error message.
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed twice: typed for
    // the activity field, and as a plain View for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etLinkname = Utils.findRequiredViewAsType(source, R.id.et_linkname, "field 'etLinkname'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etApplyId = Utils.findRequiredViewAsType(source, R.id.et_apply_id, "field 'etApplyId'", EditText.class);
    target.etApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplyPhone'", EditText.class);
    // This view is cast to TextView and sends its click to addClick with the view itself, so
    // addClick must tell its callers apart by view id.
    view = Utils.findRequiredView(source, R.id.et_apply_hylx, "field 'etApplyHylx' and method 'addClick'");
    target.etApplyHylx = Utils.castView(view, R.id.et_apply_hylx, "field 'etApplyHylx'", TextView.class);
    etApplyHylxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.etApplyBankid = Utils.findRequiredViewAsType(source, R.id.et_apply_bankid, "field 'etApplyBankid'", EditText.class);
    target.etApplyBankname = Utils.findRequiredViewAsType(source, R.id.et_apply_bankname, "field 'etApplyBankname'", EditText.class);
    // All three photo-name views share addClick, which again separates them by view id.
    view = Utils.findRequiredView(source, R.id.tv_self_takephotoname1, "field 'tvSelfTakephotoname1' and method 'addClick'");
    target.tvSelfTakephotoname1 = Utils.castView(view, R.id.tv_self_takephotoname1, "field 'tvSelfTakephotoname1'", TextView.class);
    tvSelfTakephotoname1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgSelfTakephotorview1 = Utils.findRequiredViewAsType(source, R.id.img_self_takephotorview1, "field 'imgSelfTakephotorview1'", ImageView.class);
    target.rlSelfTakephotorl1 = Utils.findRequiredViewAsType(source, R.id.rl_self_takephotorl1, "field 'rlSelfTakephotorl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_self_takephotoname2, "field 'tvSelfTakephotoname2' and method 'addClick'");
    target.tvSelfTakephotoname2 = Utils.castView(view, R.id.tv_self_takephotoname2, "field 'tvSelfTakephotoname2'", TextView.class);
    tvSelfTakephotoname2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgSelfTakephotorview2 = Utils.findRequiredViewAsType(source, R.id.img_self_takephotorview2, "field 'imgSelfTakephotorview2'", ImageView.class);
    target.rlSelfTakephotorl2 = Utils.findRequiredViewAsType(source, R.id.rl_self_takephotorl2, "field 'rlSelfTakephotorl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_self_takephotoname3, "field 'tvSelfTakephotoname3' and method 'addClick'");
    target.tvSelfTakephotoname3 = Utils.castView(view, R.id.tv_self_takephotoname3, "field 'tvSelfTakephotoname3'", TextView.class);
    tvSelfTakephotoname3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgSelfTakephotorview3 = Utils.findRequiredViewAsType(source, R.id.img_self_takephotorview3, "field 'imgSelfTakephotorview3'", ImageView.class);
    target.rlSelfTakephotorl3 = Utils.findRequiredViewAsType(source, R.id.rl_self_takephotorl3, "field 'rlSelfTakephotorl3'", RelativeLayout.class);
    target.cboxTransferAgree = Utils.findRequiredViewAsType(source, R.id.cbox_transfer_agree, "field 'cboxTransferAgree'", CheckBox.class);
    target.tvTransferNotice = Utils.findRequiredViewAsType(source, R.id.tv_transfer_notice, "field 'tvTransferNotice'", TextView.class);
    // The submit button shares the same addClick handler as the photo-name views.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be cleared at once and the rest of the
    // method still reaches the activity.
    EspriceApplyActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any activity code that still touches these fields gets a
    // NullPointerException.
    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.etLinkname = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etApplyId = null;
    target.etApplyPhone = null;
    target.etApplyHylx = null;
    target.etApplyBankid = null;
    target.etApplyBankname = null;
    target.tvSelfTakephotoname1 = null;
    target.imgSelfTakephotorview1 = null;
    target.rlSelfTakephotorl1 = null;
    target.tvSelfTakephotoname2 = null;
    target.imgSelfTakephotorview2 = null;
    target.rlSelfTakephotorl2 = null;
    target.tvSelfTakephotoname3 = null;
    target.imgSelfTakephotorview3 = null;
    target.rlSelfTakephotorl3 = null;
    target.cboxTransferAgree = null;
    target.tvTransferNotice = null;
    target.btnCommonSubmit = null;
    target.cboxTransfer = null;
    target.tvSelfReminder = null;
    target.toastTest = null;

    // Removing each listener drops the view's reference to the inner class, which in turn holds
    // the activity.
    tvCommonCardSwitchClickView.setOnClickListener(null);
    tvCommonCardSwitchClickView = null;
    etApplyHylxClickView.setOnClickListener(null);
    etApplyHylxClickView = null;
    tvSelfTakephotoname1ClickView.setOnClickListener(null);
    tvSelfTakephotoname1ClickView = null;
    tvSelfTakephotoname2ClickView.setOnClickListener(null);
    tvSelfTakephotoname2ClickView = null;
    tvSelfTakephotoname3ClickView.setOnClickListener(null);
    tvSelfTakephotoname3ClickView = null;
    btnCommonSubmitClickView.setOnClickListener(null);
    btnCommonSubmitClickView = null;

    // The superclass is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
