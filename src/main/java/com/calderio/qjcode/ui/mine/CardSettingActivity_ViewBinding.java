/*
 * Links the rvCardSetting field of CardSettingActivity to the R.id.rv_card_setting view in a given
 * view tree, and clears that field again on unbind.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class CardSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardSettingActivity target;

  @UiThread
  public CardSettingActivity_ViewBinding(CardSettingActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardSettingActivity_ViewBinding(CardSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCardSetting = Utils.findRequiredViewAsType(source, R.id.rv_card_setting, "field 'rvCardSetting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardSettingActivity target = this.target;
    // unbind can run once per binding; a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCardSetting = null;

    super.unbind();
  }
}
