/*
 * Connects CollectionActivity to its layout. It fills the list, the select-all checkbox and the
 * bottom bar by id, and sends clicks on the cancel text view to onViewClicked. On unbind, it
 * clears those fields and removes that listener so the views no longer reference the activity.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class CollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionActivity target;

  private View tvCollectCanle;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The rvCommonList field is looked up by R.id.rv_commont, so the layout must use that id for
    // this lookup to succeed.
    target.rvCommonList = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommonList'", RecyclerView.class);
    target.cboxCollectAllelection = Utils.findRequiredViewAsType(source, R.id.cbox_collect_allelection, "field 'cboxCollectAllelection'", CheckBox.class);
    target.llCollectBottom = Utils.findRequiredViewAsType(source, R.id.ll_collect_bottom, "field 'llCollectBottom'", LinearLayout.class);
    // The cancel view is kept in a field so unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.tv_collect_canle, "method 'onViewClicked'");
    tvCollectCanle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view is not passed on; it
        // always starts the batch removal.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonList = null;
    target.cboxCollectAllelection = null;
    target.llCollectBottom = null;

    // Removing the listener first keeps the cancel view from holding the activity after unbind.
    tvCollectCanle.setOnClickListener(null);
    tvCollectCanle = null;

    super.unbind();
  }
}
