/*
 * Binds the three footprint count views into MyFootprintActivity and nulls them on unbind.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class MyFootprintActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyFootprintActivity target;

    @UiThread
    public MyFootprintActivity_ViewBinding(MyFootprintActivity target) {
        // Uses the activity window's decor view as the root that the ids are searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFootprintActivity_ViewBinding(MyFootprintActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when its id is missing or the view is not a TextView, so a layout
        // change fails here rather than later in getFootprint.
        target.tvFootprintLogin = Utils.findRequiredViewAsType(source, R.id.tv_footprint_login, "field 'tvFootprintLogin'", TextView.class);
        target.tvFootprintBusiness = Utils.findRequiredViewAsType(source, R.id.tv_footprint_business, "field 'tvFootprintBusiness'", TextView.class);
        target.tvFootprintConsultation = Utils.findRequiredViewAsType(source, R.id.tv_footprint_consultation, "field 'tvFootprintConsultation'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFootprintActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFootprintLogin = null;
        target.tvFootprintBusiness = null;
        target.tvFootprintConsultation = null;

        super.unbind();
    }
}
