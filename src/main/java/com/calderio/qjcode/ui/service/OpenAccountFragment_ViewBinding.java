/*
 * Connects OpenAccountFragment's fields to the views in the given root and sends clicks on the
 * three photo frames and the submit button to addClick. The four clickable views are kept in
 * fields so unbind can remove their listeners after clearing the target's references.
 */
package com.calderio.qjcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class OpenAccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OpenAccountFragment target;

  /**
   * Kept only so unbind can remove this view's listener, since the target's own field is cleared
   * first.
   */
  private View rlHeatTakephotoLClickView;

  private View rlHeatTakephotoRClickView;

  private View btnCommonSubmitClickView;

  private View rlHeatTakephotoTClickView;

  @UiThread
  public OpenAccountFragment_ViewBinding(final OpenAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is not found or the view has another type, so the
    // layout must contain all sixteen bound views.
    target.openAccountName = Utils.findRequiredViewAsType(source, R.id.open_account_name, "field 'openAccountName'", EditText.class);
    target.openAccountTel = Utils.findRequiredViewAsType(source, R.id.open_account_tel, "field 'openAccountTel'", EditText.class);
    target.openAccountCode = Utils.findRequiredViewAsType(source, R.id.open_account_code, "field 'openAccountCode'", EditText.class);
    target.openAccountAddress = Utils.findRequiredViewAsType(source, R.id.open_account_address, "field 'openAccountAddress'", EditText.class);
    target.tvHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.tv_heat_takephoto_l, "field 'tvHeatTakephotoL'", TextView.class);
    target.imgHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_l, "field 'imgHeatTakephotoL'", ImageView.class);
    // Views that are both fields and click sources are found once as a plain View, then cast, so
    // the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_l, "field 'rlHeatTakephotoL' and method 'addClick'");
    target.rlHeatTakephotoL = Utils.castView(view, R.id.rl_heat_takephoto_l, "field 'rlHeatTakephotoL'", RelativeLayout.class);
    rlHeatTakephotoLClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not open two dialogs or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.tvHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.tv_heat_takephoto_r, "field 'tvHeatTakephotoR'", TextView.class);
    target.imgHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_r, "field 'imgHeatTakephotoR'", ImageView.class);
    target.imgHeatTakephotoT = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_t, "field 'imgHeatTakephotoT'", ImageView.class);
    // Same pattern for the right frame; addClick uses the view id to set idFace to 2.
    view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_r, "field 'rlHeatTakephotoR' and method 'addClick'");
    target.rlHeatTakephotoR = Utils.castView(view, R.id.rl_heat_takephoto_r, "field 'rlHeatTakephotoR'", RelativeLayout.class);
    rlHeatTakephotoRClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    // The submit button also goes to addClick, which starts validation for the btn_common_submit
    // id.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.openAccountReminder = Utils.findRequiredViewAsType(source, R.id.open_account_reminder, "field 'openAccountReminder'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.open_account_reminder_title, "field 'title'", TextView.class);
    target.tvHeatTakephotoT = Utils.findRequiredViewAsType(source, R.id.tv_heat_takephoto_t, "field 'tvHeatTakephotoT'", TextView.class);
    // The third frame's click sets idFace to 3 in addClick.
    view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_t, "field 'rlHeatTakephotoT' and method 'addClick'");
    target.rlHeatTakephotoT = Utils.castView(view, R.id.rl_heat_takephoto_t, "field 'rlHeatTakephotoT'", RelativeLayout.class);
    rlHeatTakephotoTClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All bound fields are set to null, so any use after unbind fails with a NullPointerException.
    target.openAccountName = null;
    target.openAccountTel = null;
    target.openAccountCode = null;
    target.openAccountAddress = null;
    target.tvHeatTakephotoL = null;
    target.imgHeatTakephotoL = null;
    target.rlHeatTakephotoL = null;
    target.tvHeatTakephotoR = null;
    target.imgHeatTakephotoR = null;
    target.imgHeatTakephotoT = null;
    target.rlHeatTakephotoR = null;
    target.btnCommonSubmit = null;
    target.openAccountReminder = null;
    target.title = null;
    target.tvHeatTakephotoT = null;
    target.rlHeatTakephotoT = null;

    // Listeners are removed through the saved views, because the target's fields were cleared
    // above.
    rlHeatTakephotoLClickView.setOnClickListener(null);
    rlHeatTakephotoLClickView = null;
    rlHeatTakephotoRClickView.setOnClickListener(null);
    rlHeatTakephotoRClickView = null;
    btnCommonSubmitClickView.setOnClickListener(null);
    btnCommonSubmitClickView = null;
    rlHeatTakephotoTClickView.setOnClickListener(null);
    rlHeatTakephotoTClickView = null;

    // The base class unbinds last, after this class has released its own references.
    super.unbind();
  }
}
