/*
 * Binds the views of the application detail screen into its activity's fields. Either constructor
 * first lets the base binding do its own setup, then looks up each id in the root view and stores
 * the result in the matching field. unbind clears the same fields and then lets the base class
 * unbind, reversing that order. Both constructors are marked for the UI thread, and each binding
 * object can be unbound only once.
 */
package com.calderio.qjcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestListView;

public class PaperPackApplyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; unbind sets it back to null, which marks the binding
   * as spent.
   */
  private PaperPackApplyDetailActivity target;

  @UiThread
  public PaperPackApplyDetailActivity_ViewBinding(PaperPackApplyDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // window; the activity's content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperPackApplyDetailActivity_ViewBinding(PaperPackApplyDetailActivity target,
      View source) {
    // The base binding runs first, so fields declared in the base activity are filled before the
    // ones below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.stvPaperType = Utils.findRequiredViewAsType(source, R.id.stv_paper_type, "field 'stvPaperType'", SuperTextView.class);
    target.stvPaperClientname = Utils.findRequiredViewAsType(source, R.id.stv_paper_clientname, "field 'stvPaperClientname'", SuperTextView.class);
    target.stvPaperLinkname = Utils.findRequiredViewAsType(source, R.id.stv_paper_linkname, "field 'stvPaperLinkname'", SuperTextView.class);
    target.stvPaperProjectname = Utils.findRequiredViewAsType(source, R.id.stv_paper_projectname, "field 'stvPaperProjectname'", SuperTextView.class);
    target.stvPaperPhone = Utils.findRequiredViewAsType(source, R.id.stv_paper_phone, "field 'stvPaperPhone'", SuperTextView.class);
    // This view is requested as a plain TextView, so the field's declared type must accept a
    // TextView.
    target.stvPaperAddress = Utils.findRequiredViewAsType(source, R.id.stv_paper_address, "field 'stvPaperAddress'", TextView.class);
    target.stvPaperOpentime = Utils.findRequiredViewAsType(source, R.id.stv_paper_opentime, "field 'stvPaperOpentime'", SuperTextView.class);
    target.stvPaperGas = Utils.findRequiredViewAsType(source, R.id.stv_paper_gas, "field 'stvPaperGas'", SuperTextView.class);
    target.stvPaperGasnum = Utils.findRequiredViewAsType(source, R.id.stv_paper_gasnum, "field 'stvPaperGasnum'", SuperTextView.class);
    // The device list is requested as NestListView, while the image list below is requested as a
    // plain ListView.
    target.lvPaperDetailDevice = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_device, "field 'lvPaperDetailDevice'", NestListView.class);
    target.lvPaperDetailImage = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_image, "field 'lvPaperDetailImage'", ListView.class);
    target.stvPaperBusiness = Utils.findRequiredViewAsType(source, R.id.stv_paper_business, "field 'stvPaperBusiness'", SuperTextView.class);
    // The LinearLayout groups bound here and further down are only looked up; this class does not
    // change their visibility.
    target.llPaperTypeJy = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_jy, "field 'llPaperTypeJy'", LinearLayout.class);
    target.llPaperTypeDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device, "field 'llPaperTypeDevice'", LinearLayout.class);
    target.stvPaperHandtime = Utils.findRequiredViewAsType(source, R.id.stv_paper_handtime, "field 'stvPaperHandtime'", SuperTextView.class);
    target.stvPaperDelivery = Utils.findRequiredViewAsType(source, R.id.stv_paper_delivery, "field 'stvPaperDelivery'", SuperTextView.class);
    target.tvPaperApplyNumhouse = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_numhouse, "field 'tvPaperApplyNumhouse'", TextView.class);
    target.tvPaperApplyHighnum = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_highnum, "field 'tvPaperApplyHighnum'", TextView.class);
    target.tvPaperApplyVillanum = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_villanum, "field 'tvPaperApplyVillanum'", TextView.class);
    target.llPaperTypeHouse = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_house, "field 'llPaperTypeHouse'", LinearLayout.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvDeviceGasvol = Utils.findRequiredViewAsType(source, R.id.tv_device_gasvol, "field 'tvDeviceGasvol'", TextView.class);
    target.tvPaperPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_photo_title, "field 'tvPaperPhotoTitle'", TextView.class);
    target.llPaperTypeDeviceDetail = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device_detail, "field 'llPaperTypeDeviceDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaperPackApplyDetailActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a call that fails partway leaves the
    // binding marked as spent.
    this.target = null;

    // Dropping each view reference means the activity no longer holds views from its old layout
    // after unbinding.
    target.stvPaperType = null;
    target.stvPaperClientname = null;
    target.stvPaperLinkname = null;
    target.stvPaperProjectname = null;
    target.stvPaperPhone = null;
    target.stvPaperAddress = null;
    target.stvPaperOpentime = null;
    target.stvPaperGas = null;
    target.stvPaperGasnum = null;
    target.lvPaperDetailDevice = null;
    target.lvPaperDetailImage = null;
    target.stvPaperBusiness = null;
    target.llPaperTypeJy = null;
    target.llPaperTypeDevice = null;
    target.stvPaperHandtime = null;
    target.stvPaperDelivery = null;
    target.tvPaperApplyNumhouse = null;
    target.tvPaperApplyHighnum = null;
    target.tvPaperApplyVillanum = null;
    target.llPaperTypeHouse = null;
    target.tvDeviceNum = null;
    target.tvDeviceGasvol = null;
    target.tvPaperPhotoTitle = null;
    target.llPaperTypeDeviceDetail = null;

    // The base class unbinds last, the reverse of the constructor, where it bound first.
    super.unbind();
  }
}
