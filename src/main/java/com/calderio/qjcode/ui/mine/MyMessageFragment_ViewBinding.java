/*
 * Binds the list and its scroll container into MyMessageFragment from the fragment's view and
 * clears them on unbind.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class MyMessageFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MyMessageFragment target;

    @UiThread
    public MyMessageFragment_ViewBinding(MyMessageFragment target, View source) {
        // Unlike the activity bindings, there is no one-argument constructor; the caller must pass
        // the fragment's root view as source.
        super(target, source);

        this.target = target;

        // Throws if either id is missing or the view is of another type.
        target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
        target.svCommont = Utils.findRequiredViewAsType(source, R.id.sv_commont, "field 'svCommont'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MyMessageFragment target = this.target;
        // Unbinding twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommont = null;
        target.svCommont = null;

        super.unbind();
    }
}
