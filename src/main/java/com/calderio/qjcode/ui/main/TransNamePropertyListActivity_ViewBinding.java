/*
 * Attaches TransNamePropertyListActivity to its layout: the constructor finds the list view and
 * submit button under the root view, stores them in the activity's fields and sends debounced
 * submit clicks to onViewClicked. unbind clears those fields and the listener, and may run only
 * once.
 */
package com.calderio.qjcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class TransNamePropertyListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransNamePropertyListActivity target;

  /**
   * Keeps the submit button so unbind can detach its click listener after the activity's field is
   * cleared.
   */
  private View view2131296334;

  @UiThread
  public TransNamePropertyListActivity_ViewBinding(TransNamePropertyListActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransNamePropertyListActivity_ViewBinding(final TransNamePropertyListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.lvMultiList = Utils.findRequiredViewAsType(source, R.id.lv_multi_list, "field 'lvMultiList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransNamePropertyListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMultiList = null;
    target.btnCommonSubmit = null;

    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    super.unbind();
  }
}
