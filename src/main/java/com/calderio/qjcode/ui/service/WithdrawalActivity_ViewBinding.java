/*
 * Binds WithdrawalActivity's view fields to layout views by id and routes clicks. The card-switch
 * text calls onViewClicked, while both photo images and the submit button call addClick, which
 * branches on the clicked view's id. Each lookup goes through the Utils.findRequired helpers,
 * whose description strings name the field and method involved. unbind reverses this by nulling
 * every field and detaching the four listeners, and it may run only once.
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
import com.calderio.qjcode.custom.MaxLengEdiText;

public class WithdrawalActivity_ViewBinding extends BasePhotoActivity_ViewBinding  {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private WithdrawalActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View tvCommonCardSwitchView;
  private View imgCardTakephotoLView;
  private View imgCardTakephotoRView;
  private View btnCommonSubmitView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the source, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    // The base class binds its own fields first, before the fields for this screen are set.
    super(target, source);

    this.target = target;

    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchView = view;
    // The debouncing listener filters rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etLinkname = Utils.findRequiredViewAsType(source, R.id.et_linkname, "field 'etLinkname'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMessageContent = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'etMessageContent'", MaxLengEdiText.class);
    target.tvCardTakephotoL = Utils.findRequiredViewAsType(source, R.id.tv_card_takephoto_l, "field 'tvCardTakephotoL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_card_takephoto_l, "field 'imgCardTakephotoL' and method 'addClick'");
    target.imgCardTakephotoL = Utils.castView(view, R.id.img_card_takephoto_l, "field 'imgCardTakephotoL'", ImageView.class);
    imgCardTakephotoLView = view;
    // The clicked view is passed through so that addClick can tell the left image, right image and
    // submit button apart by id.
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
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even a partly finished unbind counts as done.
    this.target = null;

    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.etLinkname = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etMessageContent = null;
    target.tvCardTakephotoL = null;
    target.imgCardTakephotoL = null;
    target.rlCardTakephotoL = null;
    target.tvCardTakephotoR = null;
    target.imgCardTakephotoR = null;
    target.rlCardTakephotoR = null;
    target.cboxTransfer = null;
    target.tvSelfReminder = null;
    target.btnCommonSubmit = null;
    target.toastTest = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;
    imgCardTakephotoLView.setOnClickListener(null);
    imgCardTakephotoLView = null;
    imgCardTakephotoRView.setOnClickListener(null);
    imgCardTakephotoRView = null;
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;

    // The base bindings are released last, after this screen's own fields.
    super.unbind();
  }
}
