/*
 * Fills CompanyListActivity's view fields by looking up their ids in a source view and clears them
 * again on unbind, after the base binding has done its own part.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestRecyclerView;

public class CompanyListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CompanyListActivity target;

    public CompanyListActivity_ViewBinding(CompanyListActivity target) {
        // With no source given, the lookup runs over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyListActivity_ViewBinding(CompanyListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", NestRecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CompanyListActivity target = this.target;
        // Unbinding twice is an error: the first call drops the target, so a second call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCompany = null;
        target.rlRoot = null;

        super.unbind();
    }
}
