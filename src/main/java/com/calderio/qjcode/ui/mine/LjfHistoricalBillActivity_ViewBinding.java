/*
 * Binds the card header views and the bill list of LjfHistoricalBillActivity, and routes clicks on
 * the switch-card link to onViewClicked. unbind clears the fields and detaches that listener.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class LjfHistoricalBillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LjfHistoricalBillActivity target;

  private View tvCommonCardSwitchView;

  public LjfHistoricalBillActivity_ViewBinding(LjfHistoricalBillActivity target) {
    // For an activity the window's decor view is the search root, so any view in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LjfHistoricalBillActivity_ViewBinding(final LjfHistoricalBillActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    // The message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    tvCommonCardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.rvHistoryBill = Utils.findRequiredViewAsType(source, R.id.rv_ljf_history_bill, "field 'rvHistoryBill'", NestRecyclerView.class);
    target.stCommonCardName = Utils.findRequiredViewAsType(source, R.id.st_common_card_name, "field 'stCommonCardName'", SuperTextView.class);
    target.stCommonCardAddress = Utils.findRequiredViewAsType(source, R.id.st_common_card_address, "field 'stCommonCardAddress'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    LjfHistoricalBillActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.rvHistoryBill = null;
    target.stCommonCardName = null;
    target.stCommonCardAddress = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    tvCommonCardSwitchView.setOnClickListener(null);
    tvCommonCardSwitchView = null;

    super.unbind();
  }
}
