/*
 * Connects ShiftActivity's 17 view fields to their layout ids and wires four of them to its click
 * methods. The card switch goes to onViewClicked, and both photo buttons and submit go to
 * addClick. Each lookup fails if the id is missing or the view has another type, and the
 * description string names the field and method in that failure. The clickable views are also kept
 * here, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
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

public class ShiftActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private ShiftActivity target;

  /**
   * Kept only so that unbind can remove the listener set on each clickable view.
   */
  private View tvCommonCardSwitchView;

  private View tvCardTakephotoLView;

  private View tvCardTakephotoRView;

  private View btnCommonSubmitView;

  @UiThread
  public ShiftActivity_ViewBinding(ShiftActivity target) {
    // When no root is given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftActivity_ViewBinding(final ShiftActivity target, View source) {
    // The base binding runs first, so the base class's own bindings happen before these.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found untyped, cast to the field's type, stored, then
    // given a listener.
    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etLinkname = Utils.findRequiredViewAsType(source, R.id.et_linkname, "field 'etLinkname'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_takephoto_l, "field 'tvCardTakephotoL' and method 'addClick'");
    target.tvCardTakephotoL = Utils.castView(view, R.id.tv_card_takephoto_l, "field 'tvCardTakephotoL'", TextView.class);
    tvCardTakephotoLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that addClick can branch on its id; the right photo and
        // submit listeners do the same.
        target.addClick(p0);
      }
    });
    target.imgCardTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_card_takephoto_l, "field 'imgCardTakephotoL'", ImageView.class);
    target.rlCardTakephotoL = Utils.findRequiredViewAsType(source, R.id.rl_card_takephoto_l, "field 'rlCardTakephotoL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_card_takephoto_r, "field 'tvCardTakephotoR' and method 'addClick'");
    target.tvCardTakephotoR = Utils.castView(view, R.id.tv_card_takephoto_r, "field 'tvCardTakephotoR'", TextView.class);
    tvCardTakephotoRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgCardTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_card_takephoto_r, "field 'imgCardTakephotoR'", ImageView.class);
    target.rlCardTakephotoR = Utils.findRequiredViewAsType(source, R.id.rl_card_takephoto_r, "field 'rlCardTakephotoR'", RelativeLayout.class);
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
    target.cboxTransferAgree = Utils.findRequiredViewAsType(source, R.id.cbox_transfer_agree, "field 'cboxTransferAgree'", CheckBox.class);
    target.tvTransferNotice = Utils.findRequiredViewAsType(source, R.id.tv_transfer_notice, "field 'tvTransferNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
    // toastTest is the view that getReminder makes visible.
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiftActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared before the listeners are detached, and the base class
    // unbinds last.
    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.etLinkname = null;
    target.etAddress = null;
    target.etPhone = null;
    target.tvCardTakephotoL = null;
    target.imgCardTakephotoL = null;
    target.rlCardTakephotoL = null;
    target.tvCardTakephotoR = null;
    target.imgCardTakephotoR = null;
    target.rlCardTakephotoR = null;
    target.cboxTransfer = null;
    target.cboxTransferAgree = null;
    target.tvTransferNotice = null;
    target.btnCommonSubmit = null;
    target.tvSelfReminder = null;
    target.toastTest = null;

    // Detaching stops these views from calling back into an activity whose fields are now null.
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;
    tvCardTakephotoLView.setOnClickListener(null);
    tvCardTakephotoLView = null;
    tvCardTakephotoRView.setOnClickListener(null);
    tvCardTakephotoRView = null;
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;

    super.unbind();
  }
}
