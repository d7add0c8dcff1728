/*
 * Binds SearchActivity's input field and routes clicks on the back and handle views to
 * onViewClicked with the clicked view, so that method tells them apart by id. unbind clears the
 * field, removes both listeners and then releases the base binding.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View view2131297412;

  private View view2131297413;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_back, "method 'onViewClicked'");
    view2131297412 = view;
    // The debouncing listener drops a second click that arrives before the first is processed,
    // which reduces double taps on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_handle, "method 'onViewClicked'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchInput = null;

    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;

    super.unbind();
  }
}
