/*
 * Butter Knife binding that finds the seven views of MainActivity by id in a source view and
 * assigns them to its fields, after the base binding has done its own. unbind nulls those fields
 * again and may run only once per binding.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.IndexViewPager;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // hold all seven views.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", IndexViewPager.class);
    target.rgpMain = Utils.findRequiredViewAsType(source, R.id.rgp_main, "field 'rgpMain'", RadioGroup.class);
    target.rdbMainHome = Utils.findRequiredViewAsType(source, R.id.rdb_main_home, "field 'rdbMainHome'", RadioButton.class);
    target.rdbMainService = Utils.findRequiredViewAsType(source, R.id.rdb_main_service, "field 'rdbMainService'", RadioButton.class);
    target.rdbMainFind = Utils.findRequiredViewAsType(source, R.id.rdb_main_find, "field 'rdbMainFind'", RadioButton.class);
    target.rdbMainShop = Utils.findRequiredViewAsType(source, R.id.rdb_main_shop, "field 'rdbMainShop'", RadioButton.class);
    target.rdbMainMine = Utils.findRequiredViewAsType(source, R.id.rdb_main_mine, "field 'rdbMainMine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.rgpMain = null;
    target.rdbMainHome = null;
    target.rdbMainService = null;
    target.rdbMainFind = null;
    target.rdbMainShop = null;
    target.rdbMainMine = null;

    // The base binding is released only after this class's fields are cleared.
    super.unbind();
  }
}
