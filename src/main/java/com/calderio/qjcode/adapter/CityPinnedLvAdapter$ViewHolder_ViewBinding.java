/*
 * Looks up the three views of a CityPinnedLvAdapter.ViewHolder by id, stores them in its fields,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding.
 */
package com.calderio.qjcode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;

public class CityPinnedLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityPinnedLvAdapter.ViewHolder target;

  @UiThread
  public CityPinnedLvAdapter$ViewHolder_ViewBinding(CityPinnedLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the row layout or the view is of another type.
    target.pinnedlvTwoHeadName = Utils.findRequiredViewAsType(source, R.id.pinnedlv_two_head_name, "field 'pinnedlvTwoHeadName'", TextView.class);
    target.pinnedlvTwoHeadLl = Utils.findRequiredViewAsType(source, R.id.pinnedlv_two_head_ll, "field 'pinnedlvTwoHeadLl'", LinearLayout.class);
    target.cityAllTv = Utils.findRequiredViewAsType(source, R.id.city_all_tv, "field 'cityAllTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPinnedLvAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinnedlvTwoHeadName = null;
    target.pinnedlvTwoHeadLl = null;
    target.cityAllTv = null;
  }
}
