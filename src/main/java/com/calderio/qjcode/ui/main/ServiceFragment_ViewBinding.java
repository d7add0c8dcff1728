/*
 * Connects ServiceFragment's @BindView fields and its @OnClick handler to the views of an inflated
 * layout, and undoes that link on unbind. The constructor looks up each required view by id and
 * casts it to the field's type. For the four clickable toolbar views it also installs a debouncing
 * listener that forwards to onViewClicked, and keeps those views in fields so unbind can detach
 * their listeners. unbind may run only once: it nulls target first, so a second call throws.
 */
package com.calderio.qjcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ServiceFragment target;

  /**
   * Held only so unbind can remove the address view's click listener; the next three fields do the
   * same for the message, phone and company views, in that order.
   */
  private View view7f090394;

  private View view7f090397;

  private View view7f090399;

  private View view7f090395;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each clickable view: the view is looked up, cast into the target
    // field, stored for unbind, then given a listener. The string names the field and method for
    // the exception Utils raises when a view is missing or of the wrong type.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_main_address, "field 'toolbarMainAddress' and method 'onViewClicked'");
    target.toolbarMainAddress = Utils.castView(view, R.id.toolbar_main_address, "field 'toolbarMainAddress'", TextView.class);
    view7f090394 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_message, "field 'msg' and method 'onViewClicked'");
    target.msg = Utils.castView(view, R.id.toolbar_main_message, "field 'msg'", ImageView.class);
    view7f090397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_search, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.toolbar_main_search, "field 'phone'", ImageView.class);
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_company, "field 'toolbarMainCompany' and method 'onViewClicked'");
    target.toolbarMainCompany = Utils.castView(view, R.id.toolbar_main_company, "field 'toolbarMainCompany'", TextView.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so each is found and cast in one step and not kept in a
    // field here.
    target.toolbarMainTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_main_title, "field 'toolbarMainTitle'", Toolbar.class);
    target.refreshService = Utils.findRequiredViewAsType(source, R.id.refresh_service, "field 'refreshService'", SmartRefreshLayout.class);
    target.lvServiceClassify = Utils.findRequiredViewAsType(source, R.id.lv_service_classify, "field 'lvServiceClassify'", NestListView.class);
    target.bannerService = Utils.findRequiredViewAsType(source, R.id.banner_service, "field 'bannerService'", BGABanner.class);
    target.toolbarMainQrcode = Utils.findRequiredViewAsType(source, R.id.toolbar_main_qrcode, "field 'toolbarMainQrcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of
    // touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMainAddress = null;
    target.msg = null;
    target.phone = null;
    target.toolbarMainCompany = null;
    target.toolbarMainTitle = null;
    target.refreshService = null;
    target.lvServiceClassify = null;
    target.bannerService = null;
    target.toolbarMainQrcode = null;

    // Listeners are removed so the views no longer call back into the fragment; the superclass
    // then releases the base fragment's own bindings.
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f090397.setOnClickListener(null);
    view7f090397 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;

    super.unbind();
  }
}
