/*
 * Binds EmployeeResultActivity's twelve views from a root view into the activity's fields: the
 * head image, five text fields, the logo and five row layouts. There are no click listeners here.
 * unbind clears the same twelve fields and then hands over to the base binding, and it can run
 * only once per binding instance.
 */
package com.calderio.qjcode.ui.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class EmployeeResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmployeeResultActivity target;

  public EmployeeResultActivity_ViewBinding(EmployeeResultActivity target) {
    // The one-argument form searches from the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeResultActivity_ViewBinding(EmployeeResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call fails with an error naming the quoted field if the id is
    // missing from the layout or has another view type. A layout change therefore breaks binding
    // at construction rather than later.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", EditText.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.etNameLl = Utils.findRequiredViewAsType(source, R.id.et_name_ll, "field 'etNameLl'", LinearLayout.class);
    target.etDepartmentLl = Utils.findRequiredViewAsType(source, R.id.et_department_ll, "field 'etDepartmentLl'", LinearLayout.class);
    target.etPositionLl = Utils.findRequiredViewAsType(source, R.id.et_position_ll, "field 'etPositionLl'", LinearLayout.class);
    target.etNumLl = Utils.findRequiredViewAsType(source, R.id.et_num_ll, "field 'etNumLl'", LinearLayout.class);
    target.etStatusLl = Utils.findRequiredViewAsType(source, R.id.et_status_ll, "field 'etStatusLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeResultActivity target = this.target;
    // Once cleared, target stays null, so calling unbind a second time throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.etName = null;
    target.etDepartment = null;
    target.etPosition = null;
    target.etNum = null;
    target.etStatus = null;
    target.logo = null;
    target.etNameLl = null;
    target.etDepartmentLl = null;
    target.etPositionLl = null;
    target.etNumLl = null;
    target.etStatusLl = null;

    // The base binding's fields are released last, after this class's own.
    super.unbind();
  }
}
