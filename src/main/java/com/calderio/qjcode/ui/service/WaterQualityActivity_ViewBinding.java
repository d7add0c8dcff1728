/*
 * Connects the views of WaterQualityActivity to its fields and click handlers using ButterKnife's
 * runtime helpers. The constructor finds each view by id under the source view, casts it and
 * assigns it to the activity's field. For clickable views it also attaches a debouncing listener
 * that forwards to onViewClicked or addClick, and keeps the view so the listener can be detached
 * later. unbind reverses this: it nulls the fields, removes the listeners and then lets the base
 * class unbind its own views; calling it a second time throws.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.qjcode.custom.MaxLengEdiText;

public class WaterQualityActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Null after unbind; this is what makes a second unbind fail.
   */
  private WaterQualityActivity target;

  /**
   * The clickable views are kept in fields like this one only so that unbind can remove their
   * listeners.
   */
  private View tvCommonCardSwitchView;

  private View tvNewQualityView;

  private View imgCardTakephotoLView;

  private View imgCardTakephotoRView;

  private View tvTransferNoticeView;

  private View btnCommonSubmitView;

  private View updateInfoTvView;

  @UiThread
  public WaterQualityActivity_ViewBinding(WaterQualityActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterQualityActivity_ViewBinding(final WaterQualityActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    // The "required" lookup fails with an error that includes the description text if the id is
    // not present in the layout.
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchView = view;
    // The debouncing listener ignores a repeated tap that comes before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etOldQuality = Utils.findRequiredViewAsType(source, R.id.et_old_quality, "field 'etOldQuality'", TextView.class);
    // Passes the tapped view through, so that addClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_new_quality, "field 'tvNewQuality' and method 'addClick'");
    target.tvNewQuality = Utils.castView(view, R.id.tv_new_quality, "field 'tvNewQuality'", TextView.class);
    tvNewQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMessageContent = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'etMessageContent'", MaxLengEdiText.class);
    target.tvCardTakephotoL = Utils.findRequiredViewAsType(source, R.id.tv_card_takephoto_l, "field 'tvCardTakephotoL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_card_takephoto_l, "field 'imgCardTakephotoL' and method 'addClick'");
    target.imgCardTakephotoL = Utils.castView(view, R.id.img_card_takephoto_l, "field 'imgCardTakephotoL'", ImageView.class);
    imgCardTakephotoLView = view;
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
    imgCardTakephotoRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.rlCardTakephotoR = Utils.findRequiredViewAsType(source, R.id.rl_card_takephoto_r, "field 'rlCardTakephotoR'", RelativeLayout.class);
    target.cboxTransferAgree = Utils.findRequiredViewAsType(source, R.id.cbox_transfer_agree, "field 'cboxTransferAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_notice, "field 'tvTransferNotice' and method 'addClick'");
    target.tvTransferNotice = Utils.castView(view, R.id.tv_transfer_notice, "field 'tvTransferNotice'", TextView.class);
    tvTransferNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    // The submit button is debounced too, which cuts down duplicate requests from fast repeated
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.etAddressName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddressName'", EditText.class);
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    // This view has no field in the activity, only a click handler, so only the view reference is
    // kept here.
    view = Utils.findRequiredView(source, R.id.updateInfoTv, "method 'addClick'");
    updateInfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterQualityActivity target = this.target;
    // Throws when bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the cleanup, so the guard above rejects any further call.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.etAddress = null;
    target.etOldQuality = null;
    target.tvNewQuality = null;
    target.etPhone = null;
    target.etMessageContent = null;
    target.tvCardTakephotoL = null;
    target.imgCardTakephotoL = null;
    target.rlCardTakephotoL = null;
    target.tvCardTakephotoR = null;
    target.imgCardTakephotoR = null;
    target.rlCardTakephotoR = null;
    target.cboxTransferAgree = null;
    target.tvTransferNotice = null;
    target.btnCommonSubmit = null;
    target.etAddressName = null;
    target.cboxTransfer = null;
    target.toastTest = null;
    target.tvSelfReminder = null;
    target.llPaperApplyPhoto = null;

    // Each listener holds a reference to the activity, so it is removed before the view reference
    // is dropped.
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;
    tvNewQualityView.setOnClickListener(null);
    tvNewQualityView = null;
    imgCardTakephotoLView.setOnClickListener(null);
    imgCardTakephotoLView = null;
    imgCardTakephotoRView.setOnClickListener(null);
    imgCardTakephotoRView = null;
    tvTransferNoticeView.setOnClickListener(null);
    tvTransferNoticeView = null;
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;
    updateInfoTvView.setOnClickListener(null);
    updateInfoTvView = null;

    // The base class bindings are cleared last.
    super.unbind();
  }
}
