/*
 * Binds BusinessFragment's views: the constructor looks up each required view by id, assigns it to
 * the fragment's field and sends debounced clicks on the toolbar dot to onViewClicked. unbind
 * reverses this, clearing the fields and the listener. Calling unbind a second time throws.
 */
package com.calderio.qjcode.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BusinessFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View toolbarMainShopDot;

    @UiThread
    public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
        super(target, source);

        this.target = target;

        // A missing view throws, and the quoted name identifies the field in the error message.
        target.showBarview = Utils.findRequiredView(source, R.id.show_barview, "field 'showBarview'");
        target.magicShop = Utils.findRequiredViewAsType(source, R.id.magic_shop, "field 'magicShop'", MagicIndicator.class);
        target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_main_shop_dot, "method 'onViewClicked'");
        toolbarMainShopDot = view;
        // Debouncing drops rapid repeat taps, so one burst of taps opens CompanyListActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessFragment target = this.target;
        if (target == null) {
            // Nulling target on the first unbind makes any second call fail here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.showBarview = null;
        target.magicShop = null;
        target.vpShop = null;

        toolbarMainShopDot.setOnClickListener(null);
        toolbarMainShopDot = null;

        // The superclass clears its own bindings last, after this class's fields are released.
        super.unbind();
    }
}
