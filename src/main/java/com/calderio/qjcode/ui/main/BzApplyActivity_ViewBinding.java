/*
 * Binds the views of the activity's layout to fields of BzApplyActivity and sends clicks on ten of
 * them to its addClick method. The constructor first lets the base binding fill the inherited
 * fields. It then looks up each view by id, checks its class and assigns it. Clickable views also
 * get a debouncing listener and are kept in this object's own fields. unbind may be called once:
 * it nulls the activity's view fields, removes those listeners and releases the base binding last.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;

public class BzApplyActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private BzApplyActivity target;

  /**
   * These are the views that received a click listener, kept only so unbind can detach it. unbind
   * clears the activity's fields before it removes listeners, so these references are what that
   * later step works on.
   */
  private View paperApplyTypeView;
  private View paperApplyBusinessView;
  private View heatTakephotoLView;
  private View heatTakephotoRView;
  private View heatTakephotoTView;
  private View heatTakephotoXView;
  private View heatTakephotoYView;
  private View commonSubmitView;
  private View paperApplyFjyslbView;
  private View paperApplySbkjView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window, not only inside the content layout.
   */
  public BzApplyActivity_ViewBinding(BzApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BzApplyActivity_ViewBinding(final BzApplyActivity target, View source) {
    // The base binding runs first, so fields inherited from BasePhotoActivity are filled before
    // the ones declared here.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a click listener. It holds the untyped
    // lookup result until the cast and the listener step.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, with the
    // field and method named in its message. A layout missing any of these ids therefore fails
    // here, not later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_type, "field 'tvPaperApplyType' and method 'addClick'");
    // castView checks the found view against TextView and throws if the layout declares an
    // incompatible widget for this id.
    target.tvPaperApplyType = Utils.castView(view, R.id.tv_paper_apply_type, "field 'tvPaperApplyType'", TextView.class);
    paperApplyTypeView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // re-enabled it after the previous one. A fast double tap therefore reaches addClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same addClick and passes the clicked
        // view. addClick must tell them apart itself, for example by view id.
        target.addClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one step. Fields with no click
    // handler take only this step and are not kept in this object.
    target.etPaperApplyUsername = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_username, "field 'etPaperApplyUsername'", EditText.class);
    target.etPaperApplyLinkname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkname, "field 'etPaperApplyLinkname'", EditText.class);
    target.etPaperApplyLinkphone = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkphone, "field 'etPaperApplyLinkphone'", EditText.class);
    target.etPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_proname, "field 'etPaperApplyProname'", EditText.class);
    target.llPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_proname, "field 'llPaperApplyProname'", LinearLayout.class);
    // The class checked here is EditText, so the layout must declare an EditText or a subclass for
    // this id, whatever the id's prefix suggests.
    target.tvPaperApplyProaddress = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress'", EditText.class);
    target.etPaperApplyDetailaddress = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_detailaddress, "field 'etPaperApplyDetailaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness' and method 'addClick'");
    target.tvPaperApplyBusiness = Utils.castView(view, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness'", TextView.class);
    paperApplyBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.tvPaperApplyPracticetime = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticetime'", EditText.class);
    target.bzApplyLl = Utils.findRequiredViewAsType(source, R.id.bz_apply_ll, "field 'bzApplyLl'", LinearLayout.class);
    target.llPaperTypeJy = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_jy, "field 'llPaperTypeJy'", LinearLayout.class);
    target.bzItemName = Utils.findRequiredViewAsType(source, R.id.bz_item_name, "field 'bzItemName'", TextView.class);
    // The five photo slots repeat one pattern: a clickable TextView routed to addClick, an
    // ImageView, and a RelativeLayout, each with the same letter suffix.
    view = Utils.findRequiredView(source, R.id.tv_heat_takephoto_l, "field 'tvHeatTakephotoL' and method 'addClick'");
    target.tvHeatTakephotoL = Utils.castView(view, R.id.tv_heat_takephoto_l, "field 'tvHeatTakephotoL'", TextView.class);
    heatTakephotoLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_l, "field 'imgHeatTakephotoL'", ImageView.class);
    target.rlHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.rl_heat_takephoto_l, "field 'rlHeatTakephotoL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_heat_takephoto_r, "field 'tvHeatTakephotoR' and method 'addClick'");
    target.tvHeatTakephotoR = Utils.castView(view, R.id.tv_heat_takephoto_r, "field 'tvHeatTakephotoR'", TextView.class);
    heatTakephotoRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_r, "field 'imgHeatTakephotoR'", ImageView.class);
    target.rlHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.rl_heat_takephoto_r, "field 'rlHeatTakephotoR'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_heat_takephoto_t, "field 'tvHeatTakephotoT' and method 'addClick'");
    target.tvHeatTakephotoT = Utils.castView(view, R.id.tv_heat_takephoto_t, "field 'tvHeatTakephotoT'", TextView.class);
    heatTakephotoTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgHeatTakephotoT = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_t, "field 'imgHeatTakephotoT'", ImageView.class);
    target.rlHeatTakephotoT = Utils.findRequiredViewAsType(source, R.id.rl_heat_takephoto_t, "field 'rlHeatTakephotoT'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_heat_takephoto_x, "field 'tvHeatTakephotoX' and method 'addClick'");
    target.tvHeatTakephotoX = Utils.castView(view, R.id.tv_heat_takephoto_x, "field 'tvHeatTakephotoX'", TextView.class);
    heatTakephotoXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgHeatTakephotoX = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_x, "field 'imgHeatTakephotoX'", ImageView.class);
    target.rlHeatTakephotoX = Utils.findRequiredViewAsType(source, R.id.rl_heat_takephoto_x, "field 'rlHeatTakephotoX'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_heat_takephoto_y, "field 'tvHeatTakephotoY' and method 'addClick'");
    target.tvHeatTakephotoY = Utils.castView(view, R.id.tv_heat_takephoto_y, "field 'tvHeatTakephotoY'", TextView.class);
    heatTakephotoYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.imgHeatTakephotoY = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_y, "field 'imgHeatTakephotoY'", ImageView.class);
    target.rlHeatTakephotoY = Utils.findRequiredViewAsType(source, R.id.rl_heat_takephoto_y, "field 'rlHeatTakephotoY'", RelativeLayout.class);
    target.bzItemLl = Utils.findRequiredViewAsType(source, R.id.bz_item_ll, "field 'bzItemLl'", LinearLayout.class);
    // The submit button goes through the same addClick as the other clickable views, but it is
    // cast to Button rather than TextView.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    commonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.openAccountReminderTitle = Utils.findRequiredViewAsType(source, R.id.open_account_reminder_title, "field 'openAccountReminderTitle'", TextView.class);
    target.openAccountReminder = Utils.findRequiredViewAsType(source, R.id.open_account_reminder, "field 'openAccountReminder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_fjyslb, "field 'tvpaperapplyfjyslb' and method 'addClick'");
    target.tvpaperapplyfjyslb = Utils.castView(view, R.id.tv_paper_apply_fjyslb, "field 'tvpaperapplyfjyslb'", TextView.class);
    paperApplyFjyslbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.bzfjyslbll = Utils.findRequiredViewAsType(source, R.id.bz_fjyslb_ll, "field 'bzfjyslbll'", LinearLayout.class);
    target.cboxTransfer = Utils.findRequiredViewAsType(source, R.id.cbox_transfer, "field 'cboxTransfer'", CheckBox.class);
    target.tvSelfReminder = Utils.findRequiredViewAsType(source, R.id.tv_self_reminder, "field 'tvSelfReminder'", TextView.class);
    target.toastTest = Utils.findRequiredViewAsType(source, R.id.toast_test, "field 'toastTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_sbkj, "field 'tvPaperApplySbkj' and method 'addClick'");
    target.tvPaperApplySbkj = Utils.castView(view, R.id.tv_paper_apply_sbkj, "field 'tvPaperApplySbkj'", TextView.class);
    paperApplySbkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.tvPaperApplyShxydm = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_shxydm, "field 'tvPaperApplyShxydm'", EditText.class);
    target.bzApplyQy = Utils.findRequiredViewAsType(source, R.id.bz_apply_qy, "field 'bzApplyQy'", LinearLayout.class);
    // The radio group and its two buttons are bound as three separate fields, and no listener is
    // attached to any of them here.
    target.bzApplyDjRg = Utils.findRequiredViewAsType(source, R.id.bzApplyDjRg, "field 'bzApplyDjRg'", RadioGroup.class);
    target.bzApplyDjRbYes = Utils.findRequiredViewAsType(source, R.id.bzApplyDjRbYes, "field 'bzApplyDjRbYes'", RadioButton.class);
    target.bzApplyDjRbNo = Utils.findRequiredViewAsType(source, R.id.bzApplyDjRbNo, "field 'bzApplyDjRbNo'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared. The rest of the method works
    // on the local, while any later call sees null.
    BzApplyActivity target = this.target;
    // A second unbind call fails here instead of reaching the listener views, which would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the layout's views. After this, any
    // access to them from the activity yields null.
    target.tvPaperApplyType = null;
    target.etPaperApplyUsername = null;
    target.etPaperApplyLinkname = null;
    target.etPaperApplyLinkphone = null;
    target.etPaperApplyProname = null;
    target.llPaperApplyProname = null;
    target.tvPaperApplyProaddress = null;
    target.etPaperApplyDetailaddress = null;
    target.tvPaperApplyBusiness = null;
    target.tvPaperApplyPracticetime = null;
    target.bzApplyLl = null;
    target.llPaperTypeJy = null;
    target.bzItemName = null;
    target.tvHeatTakephotoL = null;
    target.imgHeatTakephotoL = null;
    target.rlHeatTakephotoL = null;
    target.tvHeatTakephotoR = null;
    target.imgHeatTakephotoR = null;
    target.rlHeatTakephotoR = null;
    target.tvHeatTakephotoT = null;
    target.imgHeatTakephotoT = null;
    target.rlHeatTakephotoT = null;
    target.tvHeatTakephotoX = null;
    target.imgHeatTakephotoX = null;
    target.rlHeatTakephotoX = null;
    target.tvHeatTakephotoY = null;
    target.imgHeatTakephotoY = null;
    target.rlHeatTakephotoY = null;
    target.bzItemLl = null;
    target.btnCommonSubmit = null;
    target.openAccountReminderTitle = null;
    target.openAccountReminder = null;
    target.tvpaperapplyfjyslb = null;
    target.bzfjyslbll = null;
    target.cboxTransfer = null;
    target.tvSelfReminder = null;
    target.toastTest = null;
    target.tvPaperApplySbkj = null;
    target.tvPaperApplyShxydm = null;
    target.bzApplyQy = null;
    target.bzApplyDjRg = null;
    target.bzApplyDjRbYes = null;
    target.bzApplyDjRbNo = null;

    // The anonymous listeners capture the activity, so removing them cuts the link from each view
    // back to it. The stored reference is then dropped.
    paperApplyTypeView.setOnClickListener(null);
    paperApplyTypeView = null;
    paperApplyBusinessView.setOnClickListener(null);
    paperApplyBusinessView = null;
    heatTakephotoLView.setOnClickListener(null);
    heatTakephotoLView = null;
    heatTakephotoRView.setOnClickListener(null);
    heatTakephotoRView = null;
    heatTakephotoTView.setOnClickListener(null);
    heatTakephotoTView = null;
    heatTakephotoXView.setOnClickListener(null);
    heatTakephotoXView = null;
    heatTakephotoYView.setOnClickListener(null);
    heatTakephotoYView = null;
    commonSubmitView.setOnClickListener(null);
    commonSubmitView = null;
    paperApplyFjyslbView.setOnClickListener(null);
    paperApplyFjyslbView = null;
    paperApplySbkjView.setOnClickListener(null);
    paperApplySbkjView = null;

    // The base cleanup runs last, after this binding has released its own fields, which reverses
    // the order used in the constructor.
    super.unbind();
  }
}
