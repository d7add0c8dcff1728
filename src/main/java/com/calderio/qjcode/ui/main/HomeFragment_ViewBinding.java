/*
 * Looks up each view the home screen needs in the given root view, stores it in the matching
 * HomeFragment field, and routes clicks on eleven of those views to the fragment's single
 * onViewClicked method. The constructor does every lookup at once, so each listed id must exist in
 * the layout with the expected type, or construction fails. Views that take clicks are also kept
 * in this class's own fields so that unbind can detach their listeners later. unbind may run only
 * once per instance: it clears the fragment's fields, detaches the listeners, then lets the base
 * binding release its own.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestGridView;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Views that hold a click listener, kept so unbind can remove it. Six of them also back a
   * fragment field; the other five exist only for their click.
   */
  private View toolbarMainAddressView;
  private View toolbarMainCompanyView;
  private View toolbarMainQrcodeView;
  private View msgView;
  private View phoneView;
  private View tvHomeNoticeView;
  private View rlHomeGasknowView;
  private View rlHomeHotlineView;
  private View tvHomeMoreView;
  private View tvHomeNoticemoreView;
  private View homeCardSetView;

  /**
   * target is final so the anonymous click listeners can capture it. Every listener passes the
   * clicked view on, so onViewClicked tells them apart by view id.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent. castView then checks that the view is a TextView before the field is set, so one
    // lookup serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.toolbar_main_address, "field 'toolbarMainAddress' and method 'onViewClicked'");
    target.toolbarMainAddress = Utils.castView(view, R.id.toolbar_main_address, "field 'toolbarMainAddress'", TextView.class);
    toolbarMainAddressView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // processed the current one, so one tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_company, "field 'toolbarMainCompany' and method 'onViewClicked'");
    target.toolbarMainCompany = Utils.castView(view, R.id.toolbar_main_company, "field 'toolbarMainCompany'", TextView.class);
    toolbarMainCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_qrcode, "field 'toolbarMainQrcode' and method 'onViewClicked'");
    target.toolbarMainQrcode = Utils.castView(view, R.id.toolbar_main_qrcode, "field 'toolbarMainQrcode'", ImageView.class);
    toolbarMainQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_message, "field 'msg' and method 'onViewClicked'");
    target.msg = Utils.castView(view, R.id.toolbar_main_message, "field 'msg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named phone is filled from the view with id toolbar_main_search, so code reading
    // target.phone gets that view.
    view = Utils.findRequiredView(source, R.id.toolbar_main_search, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.toolbar_main_search, "field 'phone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored and get no click handling. findRequiredViewAsType does the
    // lookup and the type check in one call.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", BGABanner.class);
    target.recyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'recyclerHome'", NestRecyclerView.class);
    target.refreshHome = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshHome'", SmartRefreshLayout.class);
    target.rvHomeRecommend = Utils.findRequiredViewAsType(source, R.id.rv_home_recommend, "field 'rvHomeRecommend'", NestRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_notice, "field 'tvHomeNotice' and method 'onViewClicked'");
    target.tvHomeNotice = Utils.castView(view, R.id.tv_home_notice, "field 'tvHomeNotice'", TextView.class);
    tvHomeNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.home_view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.homeCardClientPhone = Utils.findRequiredViewAsType(source, R.id.home_card_client_phone, "field 'homeCardClientPhone'", TextView.class);
    target.homeCardClientName = Utils.findRequiredViewAsType(source, R.id.home_card_client_name, "field 'homeCardClientName'", TextView.class);
    target.homeCardLayout = Utils.findRequiredViewAsType(source, R.id.home_card_layout, "field 'homeCardLayout'", LinearLayout.class);
    target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gvMenu'", NestGridView.class);
    // From here on the views are bound for clicks only. The description names just the method and
    // no fragment field is set, so the view is reachable later only through this class's field.
    view = Utils.findRequiredView(source, R.id.rl_home_gasknow, "method 'onViewClicked'");
    rlHomeGasknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_hotline, "method 'onViewClicked'");
    rlHomeHotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_more, "method 'onViewClicked'");
    tvHomeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_noticemore, "method 'onViewClicked'");
    tvHomeNoticemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_card_set, "method 'onViewClicked'");
    homeCardSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of running again on cleared fields.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the detached view tree.
    target.toolbarMainAddress = null;
    target.toolbarMainCompany = null;
    target.toolbarMainQrcode = null;
    target.msg = null;
    target.phone = null;
    target.bannerHome = null;
    target.recyclerHome = null;
    target.refreshHome = null;
    target.rvHomeRecommend = null;
    target.tvHomeNotice = null;
    target.viewFlipper = null;
    target.homeCardClientPhone = null;
    target.homeCardClientName = null;
    target.homeCardLayout = null;
    target.gvMenu = null;

    // Each listener is removed before its field is cleared. A listener left on the view would
    // still call onViewClicked on the fragment.
    toolbarMainAddressView.setOnClickListener(null);
    toolbarMainAddressView = null;
    toolbarMainCompanyView.setOnClickListener(null);
    toolbarMainCompanyView = null;
    toolbarMainQrcodeView.setOnClickListener(null);
    toolbarMainQrcodeView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    tvHomeNoticeView.setOnClickListener(null);
    tvHomeNoticeView = null;
    rlHomeGasknowView.setOnClickListener(null);
    rlHomeGasknowView = null;
    rlHomeHotlineView.setOnClickListener(null);
    rlHomeHotlineView = null;
    tvHomeMoreView.setOnClickListener(null);
    tvHomeMoreView = null;
    tvHomeNoticemoreView.setOnClickListener(null);
    tvHomeNoticemoreView = null;
    homeCardSetView.setOnClickListener(null);
    homeCardSetView = null;

    // The base binding is released last, after every home-specific reference is gone.
    super.unbind();
  }
}
