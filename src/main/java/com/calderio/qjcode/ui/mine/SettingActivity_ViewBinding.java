/*
 * Connects SettingActivity's six clickable views to its single onViewClicked handler, passing the
 * tapped view so the handler can switch on its id. It also stores the logout button in
 * btnSettingLogout. Each listener ignores rapid repeat taps. unbind clears that field, removes all
 * six listeners, and throws if called a second time.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held for the listeners and so unbind can tell whether it already ran.
     */
    private SettingActivity target;

    /**
     * One field per bound view, kept only so unbind can detach its listener.
     */
    private View view2131297424;
    private View view2131297423;
    private View view2131297421;
    private View view2131297425;
    private View view2131297426;
    private View view2131296344;

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        // The logout button is looked up once and serves both as the stored field and as the click
        // source, so the field and the listener share one view.
        view2131296344 = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onViewClicked'");
        // castView throws an exception naming the field if the view is not a SuperButton.
        target.btnSettingLogout = Utils.castView(view2131296344, R.id.btn_setting_logout, "field 'btnSettingLogout'", SuperButton.class);
        view2131296344.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view; onViewClicked picks the action from its id.
                target.onViewClicked(p0);
            }
        });
        // The remaining rows get listeners only; no field on the activity holds them.
        view2131297424 = Utils.findRequiredView(source, R.id.tv_setting_personal, "method 'onViewClicked'");
        view2131297424.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297423 = Utils.findRequiredView(source, R.id.tv_setting_changepass, "method 'onViewClicked'");
        view2131297423.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297421 = Utils.findRequiredView(source, R.id.tv_setting_about, "method 'onViewClicked'");
        view2131297421.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297425 = Utils.findRequiredView(source, R.id.tv_setting_score, "method 'onViewClicked'");
        view2131297425.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297426 = Utils.findRequiredView(source, R.id.tv_setting_unsubscribe, "method 'onViewClicked'");
        view2131297426.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // btnSettingLogout is the only activity field this class assigned, so it is the only one
        // cleared.
        target.btnSettingLogout = null;


        // Every listener captures the activity, so all six are removed before the view references
        // are dropped.
        view2131296344.setOnClickListener(null);
        view2131296344 = null;
        view2131297424.setOnClickListener(null);
        view2131297424 = null;
        view2131297423.setOnClickListener(null);
        view2131297423 = null;
        view2131297421.setOnClickListener(null);
        view2131297421 = null;
        view2131297425.setOnClickListener(null);
        view2131297425 = null;
        view2131297426.setOnClickListener(null);
        view2131297426 = null;


        // Base bindings are released last, after this class's own.
        super.unbind();
    }
}
