/*
 * Wires the views of the paper pack apply screen into PaperPackApplyActivity with Butter Knife and
 * releases them again. The constructor looks up each view by resource id under the source root,
 * casts it to the field's type and stores it on the target. Nine of these views also get a
 * debouncing click listener that forwards to target.onViewClicked, and those nine are kept in this
 * object's own fields. unbind reverses the work: it clears the target fields, detaches and drops
 * the nine listeners, then lets BasePhotoActivity_ViewBinding release its own bindings. unbind may
 * run only once per instance.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.qjcode.custom.NestGridView;

public class PaperPackApplyActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Set only between construction and unbind; unbind nulls it first, so a second unbind sees null
   * and throws instead of clearing things twice.
   */
  private PaperPackApplyActivity target;

  /**
   * Clickable views are kept here as well as on the target because unbind nulls the target fields
   * before it detaches listeners, and it still needs these references to do that.
   */
  private View tvPaperApplyTypeView;

  private View tvPaperApplyProaddressView;

  private View tvPaperApplyBusinessView;

  private View tvPaperApplyPracticeTimeView;

  private View btnCommonSubmitView;

  private View tvPaperApplyHandtimeView;

  private View tvTransferNoticeView;

  private View tvPaperApplyDeliveryView;

  private View btnPaperApplyAdddeviceView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window; the content layout must already be set, or the required lookups fail.
   */
  public PaperPackApplyActivity_ViewBinding(PaperPackApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaperPackApplyActivity_ViewBinding(final PaperPackApplyActivity target, View source) {
    // The base binding runs first, so the fields it binds are set before any of this screen's own
    // views are looked up.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast for the target
    // field and given a listener, so the same instance ends up in both places.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the id is missing from source or the view has another type; binding stops
    // at that point and later fields stay unset.
    target.rbtPaperApplyDeviceL = Utils.findRequiredViewAsType(source, R.id.rbt_paper_apply_device_l, "field 'rbtPaperApplyDeviceL'", RadioButton.class);
    target.rbtPaperApplyDeviceR = Utils.findRequiredViewAsType(source, R.id.rbt_paper_apply_device_r, "field 'rbtPaperApplyDeviceR'", RadioButton.class);
    target.rgpPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.rgp_paper_apply_device, "field 'rgpPaperApplyDevice'", RadioGroup.class);
    target.cboxTransferAgree = Utils.findRequiredViewAsType(source, R.id.cbox_transfer_agree, "field 'cboxTransferAgree'", CheckBox.class);
    // The description names both the field and onViewClicked so that a missing view reports both
    // of its uses.
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_type, "field 'tvPaperApplyType' and method 'onViewClicked'");
    target.tvPaperApplyType = Utils.castView(view, R.id.tv_paper_apply_type, "field 'tvPaperApplyType'", TextView.class);
    tvPaperApplyTypeView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then calls
    // doClick; every clickable view here routes to the same target.onViewClicked, which has to
    // tell them apart from the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaperApplyUsername = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_username, "field 'etPaperApplyUsername'", EditText.class);
    target.etPaperApplyLinkname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkname, "field 'etPaperApplyLinkname'", EditText.class);
    target.etPaperApplyLinkphone = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkphone, "field 'etPaperApplyLinkphone'", EditText.class);
    target.etPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_proname, "field 'etPaperApplyProname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress' and method 'onViewClicked'");
    target.tvPaperApplyProaddress = Utils.castView(view, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress'", TextView.class);
    tvPaperApplyProaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness' and method 'onViewClicked'");
    target.tvPaperApplyBusiness = Utils.castView(view, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness'", TextView.class);
    tvPaperApplyBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticeTime' and method 'onViewClicked'");
    target.tvPaperApplyPracticeTime = Utils.castView(view, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticeTime'", TextView.class);
    tvPaperApplyPracticeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.gv_paper_apply_device, "field 'gvPaperApplyDevice'", NestGridView.class);
    target.etPaperApplyDevicename = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicename, "field 'etPaperApplyDevicename'", EditText.class);
    target.etPaperApplyDevicetime = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicetime, "field 'etPaperApplyDevicetime'", EditText.class);
    // The submit button shares onViewClicked with the other clickable views; it is cast to Button,
    // so a layout that gives this id to a view of another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_handtime, "field 'tvPaperApplyHandtime' and method 'onViewClicked'");
    target.tvPaperApplyHandtime = Utils.castView(view, R.id.tv_paper_apply_handtime, "field 'tvPaperApplyHandtime'", TextView.class);
    tvPaperApplyHandtimeView = view;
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
    target.etPaperApplyDetailaddress = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_detailaddress, "field 'etPaperApplyDetailaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_delivery, "field 'tvPaperApplyDelivery' and method 'onViewClicked'");
    target.tvPaperApplyDelivery = Utils.castView(view, R.id.tv_paper_apply_delivery, "field 'tvPaperApplyDelivery'", TextView.class);
    tvPaperApplyDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaperApplyGasVolume = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_gas_volume, "field 'etPaperApplyGasVolume'", EditText.class);
    target.etPaperApplyDevicenum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicenum, "field 'etPaperApplyDevicenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_paper_apply_adddevice, "field 'btnPaperApplyAdddevice' and method 'onViewClicked'");
    target.btnPaperApplyAdddevice = Utils.castView(view, R.id.btn_paper_apply_adddevice, "field 'btnPaperApplyAdddevice'", Button.class);
    btnPaperApplyAdddeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaperApplyNumhouse = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_numhouse, "field 'etPaperApplyNumhouse'", EditText.class);
    target.etPaperApplyHighnum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_highnum, "field 'etPaperApplyHighnum'", EditText.class);
    target.etPaperApplyVillanum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_villanum, "field 'etPaperApplyVillanum'", EditText.class);
    // The remaining LinearLayout and TextView fields are sections and labels with no listener;
    // they only need lookup here and nulling in unbind.
    target.llPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_device, "field 'llPaperApplyDevice'", LinearLayout.class);
    target.llPaperTypeJy = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_jy, "field 'llPaperTypeJy'", LinearLayout.class);
    target.llPaperTypeDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device, "field 'llPaperTypeDevice'", LinearLayout.class);
    target.llPaperTypeHouse = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_house, "field 'llPaperTypeHouse'", LinearLayout.class);
    target.llPaperDeviceStatistis = Utils.findRequiredViewAsType(source, R.id.ll_paper_device_statistis, "field 'llPaperDeviceStatistis'", LinearLayout.class);
    target.tvPaperDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_paper_device_num, "field 'tvPaperDeviceNum'", TextView.class);
    target.tvPaperDeviceAmount = Utils.findRequiredViewAsType(source, R.id.tv_paper_device_amount, "field 'tvPaperDeviceAmount'", TextView.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    target.llPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_proname, "field 'llPaperApplyProname'", LinearLayout.class);
    target.llPaperApplyGasVolume = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_gas_volume, "field 'llPaperApplyGasVolume'", LinearLayout.class);
    target.llPaperTypeDeviceDetail = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device_detail, "field 'llPaperTypeDeviceDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so its fields can still be cleared after this.target is nulled.
    PaperPackApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target fields stops the activity from holding on to views from a layout that is
    // no longer in use.
    target.rbtPaperApplyDeviceL = null;
    target.rbtPaperApplyDeviceR = null;
    target.rgpPaperApplyDevice = null;
    target.cboxTransferAgree = null;
    target.tvPaperApplyType = null;
    target.etPaperApplyUsername = null;
    target.etPaperApplyLinkname = null;
    target.etPaperApplyLinkphone = null;
    target.etPaperApplyProname = null;
    target.tvPaperApplyProaddress = null;
    target.tvPaperApplyBusiness = null;
    target.tvPaperApplyPracticeTime = null;
    target.gvPaperApplyDevice = null;
    target.etPaperApplyDevicename = null;
    target.etPaperApplyDevicetime = null;
    target.btnCommonSubmit = null;
    target.tvPaperApplyHandtime = null;
    target.tvTransferNotice = null;
    target.etPaperApplyDetailaddress = null;
    target.tvPaperApplyDelivery = null;
    target.etPaperApplyGasVolume = null;
    target.etPaperApplyDevicenum = null;
    target.btnPaperApplyAdddevice = null;
    target.etPaperApplyNumhouse = null;
    target.etPaperApplyHighnum = null;
    target.etPaperApplyVillanum = null;
    target.llPaperApplyDevice = null;
    target.llPaperTypeJy = null;
    target.llPaperTypeDevice = null;
    target.llPaperTypeHouse = null;
    target.llPaperDeviceStatistis = null;
    target.tvPaperDeviceNum = null;
    target.tvPaperDeviceAmount = null;
    target.llPaperApplyPhoto = null;
    target.llPaperApplyProname = null;
    target.llPaperApplyGasVolume = null;
    target.llPaperTypeDeviceDetail = null;

    // Listeners are removed before the references are dropped; each anonymous listener holds the
    // final target, so leaving them attached would keep the activity reachable through those
    // views.
    tvPaperApplyTypeView.setOnClickListener(null);
    tvPaperApplyTypeView = null;
    tvPaperApplyProaddressView.setOnClickListener(null);
    tvPaperApplyProaddressView = null;
    tvPaperApplyBusinessView.setOnClickListener(null);
    tvPaperApplyBusinessView = null;
    tvPaperApplyPracticeTimeView.setOnClickListener(null);
    tvPaperApplyPracticeTimeView = null;
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;
    tvPaperApplyHandtimeView.setOnClickListener(null);
    tvPaperApplyHandtimeView = null;
    tvTransferNoticeView.setOnClickListener(null);
    tvTransferNoticeView = null;
    tvPaperApplyDeliveryView.setOnClickListener(null);
    tvPaperApplyDeliveryView = null;
    btnPaperApplyAdddeviceView.setOnClickListener(null);
    btnPaperApplyAdddeviceView = null;

    // Base bindings are released last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
