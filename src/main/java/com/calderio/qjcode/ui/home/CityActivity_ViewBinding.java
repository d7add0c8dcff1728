/*
 * Connects CityActivity's six view fields to views found by id in its layout, and clears them
 * again on unbind. Each binding may be unbound only once.
 */
package com.calderio.qjcode.ui.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.PinnedHeaderListView;
import com.calderio.qjcode.custom.SideBar;

public class CityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CityActivity target;

  public CityActivity_ViewBinding(CityActivity target) {
    // Uses the decor view as the search root, so the activity's content must be in place before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(CityActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the string names the field in that error.
    target.simpleTitleBack = Utils.findRequiredViewAsType(source, R.id.simple_title_back, "field 'simpleTitleBack'", TextView.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar_city, "field 'titleToolbar'", Toolbar.class);
    target.pinnedlvCity = Utils.findRequiredViewAsType(source, R.id.pinnedlv_city, "field 'pinnedlvCity'", PinnedHeaderListView.class);
    target.sidebarCity = Utils.findRequiredViewAsType(source, R.id.sidebar_city, "field 'sidebarCity'", SideBar.class);
    target.tvCityCenterview = Utils.findRequiredViewAsType(source, R.id.tv_city_centerview, "field 'tvCityCenterview'", TextView.class);
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any second unbind call throw at the check
    // above.
    this.target = null;

    target.simpleTitleBack = null;
    target.etCity = null;
    target.titleToolbar = null;
    target.pinnedlvCity = null;
    target.sidebarCity = null;
    target.tvCityCenterview = null;

    super.unbind();
  }
}
