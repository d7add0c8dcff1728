/*
 * Binds BusinessFragment's RecyclerView from its layout by id after the superclass binding, and
 * clears it again on unbind. Calling unbind a second time throws.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

public class BusinessFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BusinessFragment target;

    @UiThread
    public BusinessFragment_ViewBinding(
        BusinessFragment target,
        View source
                                       ) {
        super(
            target,
            source);

        this.target = target;

        // Throws if the layout lacks rv_commont or the view is not a RecyclerView.
        target.rvCommont = Utils.findRequiredViewAsType(
            source,
            R.id.rv_commont,
            "field 'rvCommont'",
            RecyclerView.class);
    }

    @Override
    public void unbind() {
        BusinessFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommont = null;

        super.unbind();
    }
}
