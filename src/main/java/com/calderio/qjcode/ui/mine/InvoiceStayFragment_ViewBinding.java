/*
 * Connects InvoiceStayFragment's fields and click handlers to its inflated layout. The constructor
 * looks up each required view and stores it in the fragment. For the next button, both month views
 * and the query view, it installs a debouncing listener that forwards to onClick or onViewClicked.
 * unbind reverses all of this. The query view has no fragment field, so only its view is kept here
 * for detaching later.
 */
package com.calderio.qjcode.ui.mine;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class InvoiceStayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InvoiceStayFragment target;

  private View btnStayNextView;

  private View tvStimeView;

  private View tvEtimeView;

  private View tvQueryView;

  /**
   * target is final so the anonymous listeners can call back into the fragment.
   */
  public InvoiceStayFragment_ViewBinding(final InvoiceStayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
    target.svCommont = Utils.findRequiredViewAsType(source, R.id.sv_commont, "field 'svCommont'", NestedScrollView.class);
    target.cboxStayThis = Utils.findRequiredViewAsType(source, R.id.cbox_stay_this, "field 'cboxStayThis'", CheckBox.class);
    target.cboxStayAll = Utils.findRequiredViewAsType(source, R.id.cbox_stay_all, "field 'cboxStayAll'", CheckBox.class);
    // findRequiredView throws if the id is not in the layout, and the message names both the field
    // and the method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_stay_next, "field 'btnStayNext' and method 'onClick'");
    target.btnStayNext = Utils.castView(view, R.id.btn_stay_next, "field 'btnStayNext'", Button.class);
    btnStayNextView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one burst of
    // taps runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stime, "field 'tvStime' and method 'onViewClicked'");
    target.tvStime = Utils.castView(view, R.id.tv_stime, "field 'tvStime'", TextView.class);
    tvStimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_etime, "field 'tvEtime' and method 'onViewClicked'");
    target.tvEtime = Utils.castView(view, R.id.tv_etime, "field 'tvEtime'", TextView.class);
    tvEtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceStayFragment target = this.target;
    // Fails on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;
    target.svCommont = null;
    target.cboxStayThis = null;
    target.cboxStayAll = null;
    target.btnStayNext = null;
    target.tvStime = null;
    target.tvEtime = null;

    // Listeners are detached so these views no longer hold the fragment after unbind.
    btnStayNextView.setOnClickListener(null);
    btnStayNextView = null;
    tvStimeView.setOnClickListener(null);
    tvStimeView = null;
    tvEtimeView.setOnClickListener(null);
    tvEtimeView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;

    super.unbind();
  }
}
