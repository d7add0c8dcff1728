/*
 * Binds the views of a MineFragment layout to the fragment's fields and routes clicks on sixteen
 * of them to the fragment's single onViewClicked handler. The constructor runs once per view
 * hierarchy. It looks up each id under source, casts the view to its declared widget type and
 * stores it on the fragment. For clickable views it also keeps its own reference and installs a
 * debouncing listener. unbind reverses this: it nulls the fragment's fields, detaches every
 * listener it installed, then lets the base binding clear its own part, after which a second
 * unbind is rejected.
 */
package com.calderio.qjcode.ui.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.TranslucentScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment only between construction and unbind. Fields declared in the base fragment
 * are bound and cleared by the superclass, not here.
 */
public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value is how unbind detects
   * that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * One field for each of the sixteen click-bound views. Views bound only as fields (refreshMine,
   * tvMineCardnum, tvMineBalance, tsvMine, toolbar, rvminerecommend, tvMineTakeCoupon) get no
   * entry, because unbind only needs these references to remove listeners.
   */
  private View tvMineUpdateView;
  private View mineOpinionView;
  private View mineRemsgView;
  private View sysSetView;
  private View tvMineSwitchView;
  private View tvMineSeebillView;
  private View tvMineFootprintView;
  private View tvMineCollectionView;
  private View tvMineBusinessView;
  private View tvMineHistorybillView;
  private View tvMineMybusinessView;
  private View tvMineCardView;
  private View tvMineHistoryView;
  private View tvMinePayrecordView;
  private View tvMinePaymentView;
  private View tvMineCcbView;

  /**
   * source is the root of the fragment's inflated layout. Every lookup is required, so if any id
   * is absent the constructor throws at that point and the fragment fields after it stay
   * unassigned.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The base class binds its own fields first, so both levels are populated before this
    // constructor returns.
    super(target, source);

    this.target = target;

    // Reused for every clickable view, because each one needs both a cast field assignment and a
    // listener.
    View view;
    // Looks up the id and checks the widget type in one step. The quoted description is used only
    // to name the field in the error thrown when the view is missing or of another type.
    target.refreshMine = Utils.findRequiredViewAsType(source, R.id.refresh_mine, "field 'refreshMine'", SmartRefreshLayout.class);
    target.tvMineCardnum = Utils.findRequiredViewAsType(source, R.id.tv_mine_cardnum, "field 'tvMineCardnum'", TextView.class);
    target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    // Found untyped first, then cast on the next line, because the same View object also receives
    // the click listener. The description names both the field and the handler that depend on this
    // id.
    view = Utils.findRequiredView(source, R.id.tv_mine_update, "field 'tvMineUpdate' and method 'onViewClicked'");
    // The layout must declare this id as a SuperTextView; a different widget type fails the cast
    // here rather than later in the fragment.
    target.tvMineUpdate = Utils.castView(view, R.id.tv_mine_update, "field 'tvMineUpdate'", SuperTextView.class);
    // Kept separately from the fragment's field, because unbind nulls the fragment's fields before
    // it removes the listeners.
    tvMineUpdateView = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed on unchanged,
    // and it is the only thing that lets the one shared handler tell the sixteen click sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_opinion, "field 'mineOpinion' and method 'onViewClicked'");
    target.mineOpinion = Utils.castView(view, R.id.tv_mine_opinion, "field 'mineOpinion'", SuperTextView.class);
    mineOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_remsg, "field 'mineRemsg' and method 'onViewClicked'");
    target.mineRemsg = Utils.castView(view, R.id.tv_mine_remsg, "field 'mineRemsg'", SuperTextView.class);
    mineRemsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_syssetup, "field 'sysSet' and method 'onViewClicked'");
    target.sysSet = Utils.castView(view, R.id.tv_mine_syssetup, "field 'sysSet'", SuperTextView.class);
    sysSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are bound as fields only and get no listener, so they have no entry among
    // the saved view references.
    target.tsvMine = Utils.findRequiredViewAsType(source, R.id.tsv_mine, "field 'tsvMine'", TranslucentScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvminerecommend = Utils.findRequiredViewAsType(source, R.id.rv_mine_recommend, "field 'rvminerecommend'", NestRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_switch, "field 'tvMineSwitch' and method 'onViewClicked'");
    // Unlike the SuperTextView rows, this view and the next five clickable ones are cast to plain
    // TextView. The class given here must match both the layout widget and the fragment's field
    // type.
    target.tvMineSwitch = Utils.castView(view, R.id.tv_mine_switch, "field 'tvMineSwitch'", TextView.class);
    tvMineSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_seebill, "field 'tvMineSeebill' and method 'onViewClicked'");
    target.tvMineSeebill = Utils.castView(view, R.id.tv_mine_seebill, "field 'tvMineSeebill'", TextView.class);
    tvMineSeebillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_footprint, "field 'tvMineFootprint' and method 'onViewClicked'");
    target.tvMineFootprint = Utils.castView(view, R.id.tv_mine_footprint, "field 'tvMineFootprint'", TextView.class);
    tvMineFootprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collection, "field 'tvMineCollection' and method 'onViewClicked'");
    target.tvMineCollection = Utils.castView(view, R.id.tv_mine_collection, "field 'tvMineCollection'", TextView.class);
    tvMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_business, "field 'tvMineBusiness' and method 'onViewClicked'");
    target.tvMineBusiness = Utils.castView(view, R.id.tv_mine_business, "field 'tvMineBusiness'", TextView.class);
    tvMineBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_historybill, "field 'tvMineHistorybill' and method 'onViewClicked'");
    target.tvMineHistorybill = Utils.castView(view, R.id.tv_mine_historybill, "field 'tvMineHistorybill'", TextView.class);
    tvMineHistorybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_mybusiness, "field 'tvMineMybusiness' and method 'onViewClicked'");
    target.tvMineMybusiness = Utils.castView(view, R.id.tv_mine_mybusiness, "field 'tvMineMybusiness'", SuperTextView.class);
    tvMineMybusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_card, "field 'tvMineCard' and method 'onViewClicked'");
    target.tvMineCard = Utils.castView(view, R.id.tv_mine_card, "field 'tvMineCard'", SuperTextView.class);
    tvMineCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_history, "field 'tvMineHistory' and method 'onViewClicked'");
    target.tvMineHistory = Utils.castView(view, R.id.tv_mine_history, "field 'tvMineHistory'", SuperTextView.class);
    tvMineHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_payrecord, "field 'tvMinePayrecord' and method 'onViewClicked'");
    target.tvMinePayrecord = Utils.castView(view, R.id.tv_mine_payrecord, "field 'tvMinePayrecord'", SuperTextView.class);
    tvMinePayrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_payment, "field 'tvMinePayment' and method 'onViewClicked'");
    target.tvMinePayment = Utils.castView(view, R.id.tv_mine_payment, "field 'tvMinePayment'", SuperTextView.class);
    tvMinePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_ccb, "field 'tvMineCcb' and method 'onViewClicked'");
    target.tvMineCcb = Utils.castView(view, R.id.tv_mine_ccb, "field 'tvMineCcb'", SuperTextView.class);
    tvMineCcbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener. Any click handling for this view lives outside this binding.
    target.tvMineTakeCoupon = Utils.findRequiredViewAsType(source, R.id.tv_mine_take_coupon, "field 'tvMineTakeCoupon'", SuperTextView.class);
  }

  /**
   * Clears the fragment's fields first, then removes the listeners, then the base bindings.
   * Calling it a second time throws instead of running twice.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and fails here, before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Nulling these stops the fragment from keeping the old view hierarchy reachable once it is
    // torn down.
    target.refreshMine = null;
    target.tvMineCardnum = null;
    target.tvMineBalance = null;
    target.tvMineUpdate = null;
    target.mineOpinion = null;
    target.mineRemsg = null;
    target.sysSet = null;
    target.tsvMine = null;
    target.toolbar = null;
    target.rvminerecommend = null;
    target.tvMineSwitch = null;
    target.tvMineSeebill = null;
    target.tvMineFootprint = null;
    target.tvMineCollection = null;
    target.tvMineBusiness = null;
    target.tvMineHistorybill = null;
    target.tvMineMybusiness = null;
    target.tvMineCard = null;
    target.tvMineHistory = null;
    target.tvMinePayrecord = null;
    target.tvMinePayment = null;
    target.tvMineCcb = null;
    target.tvMineTakeCoupon = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // fragment reachable.
    tvMineUpdateView.setOnClickListener(null);
    tvMineUpdateView = null;
    mineOpinionView.setOnClickListener(null);
    mineOpinionView = null;
    mineRemsgView.setOnClickListener(null);
    mineRemsgView = null;
    sysSetView.setOnClickListener(null);
    sysSetView = null;
    tvMineSwitchView.setOnClickListener(null);
    tvMineSwitchView = null;
    tvMineSeebillView.setOnClickListener(null);
    tvMineSeebillView = null;
    tvMineFootprintView.setOnClickListener(null);
    tvMineFootprintView = null;
    tvMineCollectionView.setOnClickListener(null);
    tvMineCollectionView = null;
    tvMineBusinessView.setOnClickListener(null);
    tvMineBusinessView = null;
    tvMineHistorybillView.setOnClickListener(null);
    tvMineHistorybillView = null;
    tvMineMybusinessView.setOnClickListener(null);
    tvMineMybusinessView = null;
    tvMineCardView.setOnClickListener(null);
    tvMineCardView = null;
    tvMineHistoryView.setOnClickListener(null);
    tvMineHistoryView = null;
    tvMinePayrecordView.setOnClickListener(null);
    tvMinePayrecordView = null;
    tvMinePaymentView.setOnClickListener(null);
    tvMinePaymentView = null;
    tvMineCcbView.setOnClickListener(null);
    tvMineCcbView = null;

    // Runs last, so the base binding clears its fields only after everything this subclass added
    // is undone.
    super.unbind();
  }
}
