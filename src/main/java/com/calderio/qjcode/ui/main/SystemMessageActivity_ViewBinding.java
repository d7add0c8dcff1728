/*
 * Looks up the activity's RecyclerView by id in the given root view, or in the window's decor
 * view, and stores it in the activity's field. unbind clears that field and throws if it is called
 * a second time.
 */
package com.calderio.qjcode.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class SystemMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SystemMessageActivity target;

    public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
        super(target, source);
        this.target = target;

        // The lookup fails if the layout has no view with this id or if that view is not a
        // RecyclerView.
        target.lvMainSysmeg = Utils.findRequiredViewAsType(source, R.id.lv_main_sysmeg, "field 'lvMainSysmeg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SystemMessageActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvMainSysmeg = null;

        super.unbind();
    }
}
