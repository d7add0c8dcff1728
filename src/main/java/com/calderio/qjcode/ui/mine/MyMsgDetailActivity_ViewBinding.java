/*
 * Connects MyMsgDetailActivity's view fields to its layout. The constructor looks up each view by
 * id and writes it into the activity's package-private fields, and unbind sets them all back to
 * null. The fields must be bound before initView reads them, and unbind may run only once per
 * binding.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class MyMsgDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMsgDetailActivity target;

  @UiThread
  public MyMsgDetailActivity_ViewBinding(MyMsgDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgDetailActivity_ViewBinding(MyMsgDetailActivity target, View source) {
    // The base binding runs first, so its own views are bound before this class's.
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView; the quoted name
    // appears in that error message.
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvDetailContent'", TextView.class);
    target.tvDetailReplyerName = Utils.findRequiredViewAsType(source, R.id.tv_detail_replyerName, "field 'tvDetailReplyerName'", TextView.class);
    target.tvDetailReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_replyContent, "field 'tvDetailReplyContent'", TextView.class);
    target.tvDetailReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_replyTime, "field 'tvDetailReplyTime'", TextView.class);
    target.replyer = Utils.findRequiredViewAsType(source, R.id.rl_detail_replyer, "field 'replyer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyMsgDetailActivity target = this.target;
    // A second call hits this check, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailTitle = null;
    target.tvDetailTime = null;
    target.tvDetailContent = null;
    target.tvDetailReplyerName = null;
    target.tvDetailReplyContent = null;
    target.tvDetailReplyTime = null;
    target.replyer = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
