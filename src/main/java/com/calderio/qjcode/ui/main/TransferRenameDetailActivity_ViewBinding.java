/*
 * Attaches TransferRenameDetailActivity to its layout: the constructor finds the four text rows,
 * two images, the meter section and the owner list under the root view and stores them in the
 * activity's fields. Both images get debounced click listeners that pass the tapped view to
 * onViewClicked, which tells them apart by id. unbind clears every field, detaches both listeners,
 * and throws if called a second time.
 */
package com.calderio.qjcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestListView;

public class TransferRenameDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransferRenameDetailActivity target;

  /**
   * Certificate image, kept so unbind can detach its listener.
   */
  private View view2131296619;

  /**
   * Meter image, kept for the same reason.
   */
  private View view2131296622;

  @UiThread
  public TransferRenameDetailActivity_ViewBinding(TransferRenameDetailActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferRenameDetailActivity_ViewBinding(final TransferRenameDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here with a
    // message naming the field.
    target.stvDetailGascard = Utils.findRequiredViewAsType(source, R.id.stv_detail_gascard, "field 'stvDetailGascard'", SuperTextView.class);
    target.stvDetailType = Utils.findRequiredViewAsType(source, R.id.stv_detail_type, "field 'stvDetailType'", SuperTextView.class);
    target.stvDetailName = Utils.findRequiredViewAsType(source, R.id.stv_detail_name, "field 'stvDetailName'", SuperTextView.class);
    target.stvDetailAddress = Utils.findRequiredViewAsType(source, R.id.stv_detail_address, "field 'stvDetailAddress'", SuperTextView.class);
    View view;
    // The certificate view is looked up once as a plain View, so the same object fills the field
    // and takes the click listener.
    view = Utils.findRequiredView(source, R.id.img_detail_certificate, "field 'imgDetailCertificate' and method 'onViewClicked'");
    target.imgDetailCertificate = Utils.castView(view, R.id.img_detail_certificate, "field 'imgDetailCertificate'", ImageView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.stvDetailThisread = Utils.findRequiredViewAsType(source, R.id.stv_detail_thisread, "field 'stvDetailThisread'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.img_detail_meter, "field 'imgDetailMeter' and method 'onViewClicked'");
    target.imgDetailMeter = Utils.castView(view, R.id.img_detail_meter, "field 'imgDetailMeter'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetailMeter = Utils.findRequiredViewAsType(source, R.id.ll_detail_meter, "field 'llDetailMeter'", LinearLayout.class);
    target.lvDetailProprety = Utils.findRequiredViewAsType(source, R.id.lv_detail_proprety, "field 'lvDetailProprety'", NestListView.class);
  }

  @Override
  public void unbind() {
    TransferRenameDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvDetailGascard = null;
    target.stvDetailType = null;
    target.stvDetailName = null;
    target.stvDetailAddress = null;
    target.imgDetailCertificate = null;
    target.stvDetailThisread = null;
    target.imgDetailMeter = null;
    target.llDetailMeter = null;
    target.lvDetailProprety = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // nulled above.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;

    super.unbind();
  }
}
