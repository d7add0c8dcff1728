/*
 * Binds the RecyclerView field of NoticeMessageActivity and clears it again on unbind, on top of
 * whatever the base binding handles.
 */
package com.calderio.qjcode.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class NoticeMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeMessageActivity target;

  public NoticeMessageActivity_ViewBinding(NoticeMessageActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeMessageActivity_ViewBinding(NoticeMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvNoticeMessage = Utils.findRequiredViewAsType(source, R.id.rv_notice_message, "field 'rvNoticeMessage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeMessageActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNoticeMessage = null;

    super.unbind();
  }
}
