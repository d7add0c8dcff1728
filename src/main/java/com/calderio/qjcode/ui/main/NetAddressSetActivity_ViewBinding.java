/*
 * Binds the two address inputs of NetAddressSetActivity and sends clicks on three buttons to its
 * one setClick method. The activity tells the buttons apart by the clicked view's id. The button
 * references are kept here only so unbind can remove their listeners. A second unbind throws.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class NetAddressSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NetAddressSetActivity target;

  private View settingButton;
  private View csButton;
  private View resButton;

  public NetAddressSetActivity_ViewBinding(NetAddressSetActivity target) {
    // Uses the window's decor view as the root when no explicit source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public NetAddressSetActivity_ViewBinding(final NetAddressSetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.setHost = Utils.findRequiredViewAsType(source, R.id.set_host, "field 'setHost'", EditText.class);
    target.setFileHost = Utils.findRequiredViewAsType(source, R.id.set_file_host, "field 'setFileHost'", EditText.class);
    // Looked up untyped because the activity has no field for the button; the description
    // therefore names only the handler.
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'setClick'");
    settingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cs, "method 'setClick'");
    csButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_res, "method 'setClick'");
    resButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
  }

  /**
   * Nulls the two input fields, then detaches the three listeners, whose captured target would
   * otherwise keep the activity reachable, then clears the base bindings.
   */
  @Override
  public void unbind() {
    NetAddressSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setHost = null;
    target.setFileHost = null;

    settingButton.setOnClickListener(null);
    settingButton = null;
    csButton.setOnClickListener(null);
    csButton = null;
    resButton.setOnClickListener(null);
    resButton = null;

    super.unbind();
  }
}
