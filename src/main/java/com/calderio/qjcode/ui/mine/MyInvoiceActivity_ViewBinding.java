/*
 * Binds the indicator and pager of MyInvoiceActivity and releases them on unbind.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyInvoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyInvoiceActivity target;

    @UiThread
    public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
        // Falls back to the window's decor view as the place to look for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups throw when the id is missing or the view has another type.
        target.magicCommon = Utils.findRequiredViewAsType(source, R.id.magic_common, "field 'magicCommon'", MagicIndicator.class);
        target.vpCommon = Utils.findRequiredViewAsType(source, R.id.vp_common, "field 'vpCommon'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyInvoiceActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicCommon = null;
        // The fields are nulled before super.unbind, so the base class releases its own views
        // last.
        target.vpCommon = null;

        super.unbind();
    }
}
