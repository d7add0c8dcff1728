/*
 * Binds the indicator and pager of MyMessageActivity and clears them on unbind.
 */
package com.calderio.qjcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyMessageActivity target;

    @UiThread
    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        // Looks the views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if either id is missing or the view is of another class; the hidden indicator
        // still has to be present in the layout.
        target.magicMessage = Utils.findRequiredViewAsType(source, R.id.magic_message, "field 'magicMessage'", MagicIndicator.class);
        target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'vpMessage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyMessageActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicMessage = null;
        target.vpMessage = null;

        super.unbind();
    }
}
