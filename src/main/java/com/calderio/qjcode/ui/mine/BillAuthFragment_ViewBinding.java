/*
 * Binds BillAuthFragment's code field and submit button inside the fragment's view, and unbind
 * releases them, at most once.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class BillAuthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BillAuthFragment target;

  private View view2131296334;

  public BillAuthFragment_ViewBinding(final BillAuthFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not an EditText.
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Repeat clicks are debounced before they reach onViewClicked.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BillAuthFragment target = this.target;
    // A second unbind throws here, because target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAuthCode = null;

    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    super.unbind();
  }
}
