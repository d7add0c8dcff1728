/*
 * Binds the two views MyBusinessActivity needs from its layout and releases them again in unbind.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyBusinessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyBusinessActivity target;

    @UiThread
    public MyBusinessActivity_ViewBinding(MyBusinessActivity target) {
        // With no source given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBusinessActivity_ViewBinding(MyBusinessActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the stated
        // class, and names the field in the message.
        target.magicMyBusiness = Utils.findRequiredViewAsType(source, R.id.magic_my_business, "field 'magicMyBusiness'", MagicIndicator.class);
        target.vpMyBusiness = Utils.findRequiredViewAsType(source, R.id.vp_my_business, "field 'vpMyBusiness'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyBusinessActivity target = this.target;
        // A second unbind fails here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicMyBusiness = null;
        target.vpMyBusiness = null;

        super.unbind();
    }
}
