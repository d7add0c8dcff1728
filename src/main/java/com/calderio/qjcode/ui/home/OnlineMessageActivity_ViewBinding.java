/*
 * Connects OnlineMessageActivity's eight form and text views to their layout ids and routes clicks
 * on the submit button to onViewClicked. The constructor performs every lookup, and unbind
 * reverses it by clearing the fields, detaching the click listener and handing off to the base
 * binding. Each lookup throws if the id is missing or the view has another type, so layout changes
 * must keep these ids and types.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.MaxLengEdiText;
import com.calderio.qjcode.custom.SuperEditText;

public class OnlineMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineMessageActivity target;

  /**
   * Kept so unbind can remove the click listener from the submit button.
   */
  private View view2131296334;

  public OnlineMessageActivity_ViewBinding(OnlineMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineMessageActivity_ViewBinding(final OnlineMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.stMessageName = Utils.findRequiredViewAsType(source, R.id.st_message_name, "field 'stMessageName'", SuperEditText.class);
    target.stMessagePhone = Utils.findRequiredViewAsType(source, R.id.st_message_phone, "field 'stMessagePhone'", SuperEditText.class);
    target.stMessageAddress = Utils.findRequiredViewAsType(source, R.id.st_message_address, "field 'stMessageAddress'", SuperEditText.class);
    target.stMessageEmail = Utils.findRequiredViewAsType(source, R.id.st_message_email, "field 'stMessageEmail'", SuperEditText.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.etMessageContent = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'etMessageContent'", MaxLengEdiText.class);
    target.tvOnlineReminder = Utils.findRequiredViewAsType(source, R.id.tv_online_reminder, "field 'tvOnlineReminder'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_online_reminder_title, "field 'title'", TextView.class);
    // The description names the target method, so a missing button reports which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    view2131296334 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, which limits duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineMessageActivity target = this.target;
    // Nulling target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stMessageName = null;
    target.stMessagePhone = null;
    target.stMessageAddress = null;
    target.stMessageEmail = null;
    target.tvMessageType = null;
    target.etMessageContent = null;
    target.tvOnlineReminder = null;
    target.title = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    super.unbind();
  }
}
