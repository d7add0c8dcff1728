/*
 * Binds FindFragment's tab strip, pager and status-bar spacer from the layout, and sends clicks on
 * the toolbar message button to onViewClicked. unbind clears those fields and removes the
 * listener.
 */
package com.calderio.qjcode.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FindFragment target;

  /**
   * The message button has no field in the fragment, so this is the only reference unbind can use
   * to remove its listener.
   */
  private View toolbarMainFindMessageView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.magicFind = Utils.findRequiredViewAsType(source, R.id.magic_find, "field 'magicFind'", MagicIndicator.class);
    target.vpFind = Utils.findRequiredViewAsType(source, R.id.vp_find, "field 'vpFind'", ViewPager.class);
    // Bound without a class check because the field is a plain View.
    target.findBarview = Utils.findRequiredView(source, R.id.find_barview, "field 'findBarview'");
    view = Utils.findRequiredView(source, R.id.toolbar_main_find_message, "method 'onViewClicked'");
    toolbarMainFindMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicFind = null;
    target.vpFind = null;
    target.findBarview = null;

    toolbarMainFindMessageView.setOnClickListener(null);
    toolbarMainFindMessageView = null;

    super.unbind();
  }
}
