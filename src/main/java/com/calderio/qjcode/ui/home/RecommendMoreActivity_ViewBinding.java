/*
 * Binds RecommendMoreActivity's RecyclerView field to rv_recom_more and clears it on unbind.
 */
package com.calderio.qjcode.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class RecommendMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecommendMoreActivity target;

  public RecommendMoreActivity_ViewBinding(RecommendMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks the view up under the given root and throws if it is missing or is not a RecyclerView.
   */
  public RecommendMoreActivity_ViewBinding(RecommendMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvRecomMore = Utils.findRequiredViewAsType(source, R.id.rv_recom_more, "field 'rvRecomMore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendMoreActivity target = this.target;
    // target is cleared before the fields, so unbind can only succeed once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecomMore = null;

    super.unbind();
  }
}
