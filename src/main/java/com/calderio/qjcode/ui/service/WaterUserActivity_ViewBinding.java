/*
 * Connects WaterUserActivity to its layout. The constructor looks up each view by id under the
 * source root, casts it to the field's type and assigns it, failing with the given description if
 * a view is missing or has the wrong type. Five views also get debouncing click listeners that
 * forward to onViewClicked or addClick. Each of those views is kept in a field so unbind can
 * detach its listener. unbind clears all fields and listeners, then calls the base unbind.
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

public class WaterUserActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WaterUserActivity target;

  /**
   * View whose click listener must be removed in unbind; the four fields below serve the same role
   * for the other clickable views.
   */
  private View view2131296334;

  private View view2131297213;

  private View view2131296614;

  private View view2131296615;

  private View view2131297444;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public WaterUserActivity_ViewBinding(WaterUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterUserActivity_ViewBinding(final WaterUserActivity target, View source) {
    // The base class receives the same target and source before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    // The description strings name the field and method, so a lookup failure reports what was
    // expected.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    view2131297213 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; this one calls onViewClicked,
    // which does not use the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etLinkname = Utils.findRequiredViewAsType(source, R.id.et_linkname, "field 'etLinkname'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The date field, both photo images and the submit button all forward to addClick, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'addClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.tvCardTakephotoL = Utils.findRequiredViewAsType(source, R.id.tv_card_takephoto_l, "field 'tvCardTakephotoL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_card_takephoto_l, "field 'imgCardTakephotoL' and method 'addClick'");
    target.imgCardTakephotoL = Utils.castView(view, R.id.img_card_takephoto_l, "field 'imgCardTakephotoL'", ImageView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.rlCardTakephotoL = Utils.findRequiredViewAsType(source, R.id.rl_card_takephoto_l, "field 'rlCardTakephotoL'", RelativeLayout.class);
    target.tvCardTakephotoR = Utils.findRequiredViewAsType(source, R.id.tv_card_takephoto_r, "field 'tvCardTakephotoR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_card_takephoto_r, "field 'imgCardTakephotoR' and method 'addClick'");
    target.imgCardTakephotoR = Utils.castView(view, R.id.img_card_takephoto_r, "field 'imgCardTakephotoR'", ImageView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.rlCardTakephotoR = Utils.findRequiredViewAsType(source, R.id.rl_card_takephoto_r, "field 'rlCardTakephotoR'", RelativeLayout.class);
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
    target.cboxTransferAgree = Utils.findRequiredViewAsType(source, R.id.cbox_transfer_agree, "field 'cboxTransferAgree'", CheckBox.class);
    target.tvTransferNotice = Utils.findRequiredViewAsType(source, R.id.tv_transfer_notice, "field 'tvTransferNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
  }

  @Override
  public void unbind() {
    WaterUserActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views after unbinding.
    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.etLinkname = null;
    target.etAddress = null;
    target.etPhone = null;
    target.tvTime = null;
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

    // Detaching the listeners means the views no longer hold the click handlers that point back to
    // the activity.
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
