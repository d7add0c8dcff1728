/*
 * Connects HeatingCertificationActivity to its layout. It looks up each view by id, stores it in
 * the matching activity field, and routes clicks on the card-switch text, both photo areas and the
 * submit button to onViewClicked. unbind undoes all of this, and each instance can be unbound only
 * once.
 */
package com.calderio.qjcode.ui.service;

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

public class HeatingCertificationActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Set to null on unbind, which is how a second unbind is detected.
   */
  private HeatingCertificationActivity target;

  /**
   * The four click targets are kept here so their listeners can still be removed on unbind after
   * the activity's fields are nulled.
   */
  private View tvCommonCardSwitchView;
  private View rlHeatTakephotoLView;
  private View rlHeatTakephotoRView;
  private View btnCommonSubmitView;

  public HeatingCertificationActivity_ViewBinding(HeatingCertificationActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HeatingCertificationActivity_ViewBinding(final HeatingCertificationActivity target, View source) {
    // The parent constructor runs first with the same target and root, so its bindings exist
    // before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has a different type; the string
    // argument names the field in that error message.
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.imgHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_l, "field 'imgHeatTakephotoL'", ImageView.class);
    target.imgHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_r, "field 'imgHeatTakephotoR'", ImageView.class);
    target.tvHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.tv_heat_takephoto_l, "field 'tvHeatTakephotoL'", TextView.class);
    target.tvHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.tv_heat_takephoto_r, "field 'tvHeatTakephotoR'", TextView.class);
    target.stCommonCardName = Utils.findRequiredViewAsType(source, R.id.st_common_card_name, "field 'stCommonCardName'", SuperTextView.class);
    target.stCommonCardAddress = Utils.findRequiredViewAsType(source, R.id.st_common_card_address, "field 'stCommonCardAddress'", SuperTextView.class);
    target.tvHeatStatus = Utils.findRequiredViewAsType(source, R.id.tv_heat_status, "field 'tvHeatStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_heat_status, "field 'llStatus'", LinearLayout.class);
    target.etHeatName = Utils.findRequiredViewAsType(source, R.id.et_heat_name, "field 'etHeatName'", EditText.class);
    target.etHeatIdnum = Utils.findRequiredViewAsType(source, R.id.et_heat_idnum, "field 'etHeatIdnum'", EditText.class);
    target.etHeatPhone = Utils.findRequiredViewAsType(source, R.id.et_heat_phone, "field 'etHeatPhone'", EditText.class);
    target.etHeatAddress = Utils.findRequiredViewAsType(source, R.id.et_heat_address, "field 'etHeatAddress'", EditText.class);
    target.tvHeatingReminder = Utils.findRequiredViewAsType(source, R.id.tv_heating_reminder, "field 'tvHeatingReminder'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_heating_reminder_title, "field 'title'", TextView.class);
    // Each click target is first found as a plain view, so the same reference can be cast into the
    // field and can also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_l, "field 'rlHeatTakephotoL' and method 'onViewClicked'");
    target.rlHeatTakephotoL = Utils.castView(view, R.id.rl_heat_takephoto_l, "field 'rlHeatTakephotoL'", RelativeLayout.class);
    rlHeatTakephotoLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_r, "field 'rlHeatTakephotoR' and method 'onViewClicked'");
    target.rlHeatTakephotoR = Utils.castView(view, R.id.rl_heat_takephoto_r, "field 'rlHeatTakephotoR'", RelativeLayout.class);
    rlHeatTakephotoRView = view;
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
  }

  @Override
  public void unbind() {
    HeatingCertificationActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so the view tree can be
    // freed.
    target.tvCommonCardNum = null;
    target.imgHeatTakephotoL = null;
    target.imgHeatTakephotoR = null;
    target.tvHeatTakephotoL = null;
    target.tvHeatTakephotoR = null;
    target.stCommonCardName = null;
    target.stCommonCardAddress = null;
    target.tvHeatStatus = null;
    target.llStatus = null;
    target.etHeatName = null;
    target.etHeatIdnum = null;
    target.etHeatPhone = null;
    target.etHeatAddress = null;
    target.tvHeatingReminder = null;
    target.title = null;
    target.tvCommonCardSwitch = null;
    target.rlHeatTakephotoL = null;
    target.rlHeatTakephotoR = null;
    target.btnCommonSubmit = null;

    // The listeners are removed too, because each anonymous listener holds the target activity.
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;
    rlHeatTakephotoLView.setOnClickListener(null);
    rlHeatTakephotoLView = null;
    rlHeatTakephotoRView.setOnClickListener(null);
    rlHeatTakephotoRView = null;
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;

    // The parent unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
