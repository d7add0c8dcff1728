/*
 * Looks up the views of the paper pack supply screen inside a root view and assigns them to fields
 * of a PaperPackSupplyActivity, then attaches debounced click listeners to seven of them that all
 * forward to the activity's onViewClicked. All binding happens in the constructor, after the
 * superclass has bound its own views. unbind undoes it: it clears the activity's fields, detaches
 * the seven listeners and finally calls the superclass. The target field ties the two together: it
 * is set when binding and nulled on unbind, so unbind may run only once per instance.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.qjcode.custom.NestGridView;

public class PaperPackSupplyActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Activity whose fields are filled. It is non-null from construction until the first unbind,
   * which uses it to detect a repeated call.
   */
  private PaperPackSupplyActivity target;

  /**
   * Each of the seven *ClickView fields keeps the raw clickable view, so unbind can remove its
   * listener even after the activity's typed field has been nulled.
   */
  private View proaddressClickView;

  private View businessClickView;

  private View practicetimeClickView;

  private View handtimeClickView;

  private View deliveryClickView;

  private View adddeviceClickView;

  private View submitClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window. The content view must already be set, or the required lookups find nothing
   * and throw.
   */
  public PaperPackSupplyActivity_ViewBinding(PaperPackSupplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaperPackSupplyActivity_ViewBinding(final PaperPackSupplyActivity target, View source) {
    // The superclass binds its own views first, so the base class's fields are ready before this
    // class's fields are assigned.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each clickable view. It is kept as a plain View for the listener
    // and is also cast into the typed field.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view is
    // not of the given class. The quoted text names the field in that error message.
    target.stvPaperType = Utils.findRequiredViewAsType(source, R.id.stv_paper_type, "field 'stvPaperType'", SuperTextView.class);
    target.etPaperApplyUsername = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_username, "field 'etPaperApplyUsername'", EditText.class);
    target.etPaperApplyLinkname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkname, "field 'etPaperApplyLinkname'", EditText.class);
    target.etPaperApplyLinkphone = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkphone, "field 'etPaperApplyLinkphone'", EditText.class);
    target.etPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_proname, "field 'etPaperApplyProname'", EditText.class);
    target.llPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_proname, "field 'llPaperApplyProname'", LinearLayout.class);
    // Clickable views are fetched uncast first and then cast with castView, so one instance serves
    // both the typed field and the listener. The message names the method too, because a missing
    // view breaks both.
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress' and method 'onViewClicked'");
    target.tvPaperApplyProaddress = Utils.castView(view, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress'", TextView.class);
    proaddressClickView = view;
    // The debounced listener drops a click that arrives while an earlier debounced click is still
    // pending, then passes the clicked view to onViewClicked. All seven views share that method,
    // so it gets p0 to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaperApplyDetailaddress = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_detailaddress, "field 'etPaperApplyDetailaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness' and method 'onViewClicked'");
    target.tvPaperApplyBusiness = Utils.castView(view, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness'", TextView.class);
    businessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticetime' and method 'onViewClicked'");
    target.tvPaperApplyPracticetime = Utils.castView(view, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticetime'", TextView.class);
    practicetimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaperTypeJy = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_jy, "field 'llPaperTypeJy'", LinearLayout.class);
    // The two radio buttons and their group are bound as separate fields, so the activity can read
    // either a single button's checked state or the group's selection.
    target.rbtPaperApplyDeviceL = Utils.findRequiredViewAsType(source, R.id.rbt_paper_apply_device_l, "field 'rbtPaperApplyDeviceL'", RadioButton.class);
    target.rbtPaperApplyDeviceR = Utils.findRequiredViewAsType(source, R.id.rbt_paper_apply_device_r, "field 'rbtPaperApplyDeviceR'", RadioButton.class);
    target.rgpPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.rgp_paper_apply_device, "field 'rgpPaperApplyDevice'", RadioGroup.class);
    // The required cast fails if the layout uses a class other than NestGridView for this id.
    target.gvPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.gv_paper_apply_device, "field 'gvPaperApplyDevice'", NestGridView.class);
    target.etPaperApplyDevicename = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicename, "field 'etPaperApplyDevicename'", EditText.class);
    target.etPaperApplyDevicetime = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicetime, "field 'etPaperApplyDevicetime'", EditText.class);
    target.etPaperApplyDevicenum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicenum, "field 'etPaperApplyDevicenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_paper_apply_adddevice, "field 'btnPaperApplyAdddevice' and method 'onViewClicked'");
    target.btnPaperApplyAdddevice = Utils.castView(view, R.id.btn_paper_apply_adddevice, "field 'btnPaperApplyAdddevice'", Button.class);
    adddeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_device, "field 'llPaperApplyDevice'", LinearLayout.class);
    target.tvPaperDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_paper_device_num, "field 'tvPaperDeviceNum'", TextView.class);
    target.tvPaperDeviceAmount = Utils.findRequiredViewAsType(source, R.id.tv_paper_device_amount, "field 'tvPaperDeviceAmount'", TextView.class);
    target.llPaperDeviceStatistis = Utils.findRequiredViewAsType(source, R.id.ll_paper_device_statistis, "field 'llPaperDeviceStatistis'", LinearLayout.class);
    target.etPaperApplyGasVolume = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_gas_volume, "field 'etPaperApplyGasVolume'", EditText.class);
    target.llPaperApplyGasVolume = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_gas_volume, "field 'llPaperApplyGasVolume'", LinearLayout.class);
    target.llPaperTypeDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device, "field 'llPaperTypeDevice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_handtime, "field 'tvPaperApplyHandtime' and method 'onViewClicked'");
    target.tvPaperApplyHandtime = Utils.castView(view, R.id.tv_paper_apply_handtime, "field 'tvPaperApplyHandtime'", TextView.class);
    handtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_delivery, "field 'tvPaperApplyDelivery' and method 'onViewClicked'");
    target.tvPaperApplyDelivery = Utils.castView(view, R.id.tv_paper_apply_delivery, "field 'tvPaperApplyDelivery'", TextView.class);
    deliveryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaperApplyNumhouse = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_numhouse, "field 'etPaperApplyNumhouse'", EditText.class);
    target.etPaperApplyHighnum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_highnum, "field 'etPaperApplyHighnum'", EditText.class);
    target.etPaperApplyVillanum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_villanum, "field 'etPaperApplyVillanum'", EditText.class);
    target.llPaperTypeHouse = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_house, "field 'llPaperTypeHouse'", LinearLayout.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    // The submit button is looked up under the id btn_common_submit, so the layout must contain
    // that id under this root.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaperTypeDeviceDetail = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device_detail, "field 'llPaperTypeDeviceDetail'", LinearLayout.class);
  }

  /**
   * Reverses the constructor. A second call finds target already null and throws an
   * IllegalStateException instead of detaching the listeners twice.
   */
  @Override
  public void unbind() {
    PaperPackSupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the rest of the work, so the binding counts as cleared even if a
    // later step throws.
    this.target = null;

    // Clearing the fields drops the activity's references to these views, and any use after unbind
    // sees null.
    target.stvPaperType = null;
    target.etPaperApplyUsername = null;
    target.etPaperApplyLinkname = null;
    target.etPaperApplyLinkphone = null;
    target.etPaperApplyProname = null;
    target.llPaperApplyProname = null;
    target.tvPaperApplyProaddress = null;
    target.etPaperApplyDetailaddress = null;
    target.tvPaperApplyBusiness = null;
    target.tvPaperApplyPracticetime = null;
    target.llPaperTypeJy = null;
    target.rbtPaperApplyDeviceL = null;
    target.rbtPaperApplyDeviceR = null;
    target.rgpPaperApplyDevice = null;
    target.gvPaperApplyDevice = null;
    target.etPaperApplyDevicename = null;
    target.etPaperApplyDevicetime = null;
    target.etPaperApplyDevicenum = null;
    target.btnPaperApplyAdddevice = null;
    target.llPaperApplyDevice = null;
    target.tvPaperDeviceNum = null;
    target.tvPaperDeviceAmount = null;
    target.llPaperDeviceStatistis = null;
    target.etPaperApplyGasVolume = null;
    target.llPaperApplyGasVolume = null;
    target.llPaperTypeDevice = null;
    target.tvPaperApplyHandtime = null;
    target.tvPaperApplyDelivery = null;
    target.etPaperApplyNumhouse = null;
    target.etPaperApplyHighnum = null;
    target.etPaperApplyVillanum = null;
    target.llPaperTypeHouse = null;
    target.llPaperApplyPhoto = null;
    target.btnCommonSubmit = null;
    target.llPaperTypeDeviceDetail = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. These fields are non-null here because the constructor assigned all seven.
    proaddressClickView.setOnClickListener(null);
    proaddressClickView = null;
    businessClickView.setOnClickListener(null);
    businessClickView = null;
    practicetimeClickView.setOnClickListener(null);
    practicetimeClickView = null;
    adddeviceClickView.setOnClickListener(null);
    adddeviceClickView = null;
    handtimeClickView.setOnClickListener(null);
    handtimeClickView = null;
    deliveryClickView.setOnClickListener(null);
    deliveryClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // Superclass cleanup runs last, after this class has released everything it set up.
    super.unbind();
  }
}
