/*
 * Binds the notice RecyclerView to HdNoticeListActivity and clears that field again in unbind(),
 * which may run only once after construction.
 */
package com.calderio.qjcode.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class HdNoticeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HdNoticeListActivity target;

  public HdNoticeListActivity_ViewBinding(HdNoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HdNoticeListActivity_ViewBinding(HdNoticeListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks hd_notice_rv or that view is not a RecyclerView.
    target.hdNoticeRv =
        Utils.findRequiredViewAsType(source, R.id.hd_notice_rv, "field 'hdNoticeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HdNoticeListActivity target = this.target;
    // A second call to unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdNoticeRv = null;

    super.unbind();
  }
}
