/*
 * Connects EtcInvoiceActivity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required view by id, assigns the five fields, and attaches click
 * listeners on the change-number link and the submit button that both forward to onViewClicked.
 * unbind reverses all of this and may run only once.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class EtcInvoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EtcInvoiceActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131297277;

    private View view2131296334;

    public EtcInvoiceActivity_ViewBinding(EtcInvoiceActivity target) {
        // Uses the window's decor view as the root that every id is looked up under.
        this(target, target.getWindow().getDecorView());
    }

    public EtcInvoiceActivity_ViewBinding(final EtcInvoiceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each findRequiredViewAsType call fails with an exception naming the field when the id is
        // missing or the view has another type.
        target.tvInvoiceUsernum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_usernum, "field 'tvInvoiceUsernum'", TextView.class);
        target.tvInvoiceRise = Utils.findRequiredViewAsType(source, R.id.tv_invoice_rise, "field 'tvInvoiceRise'", TextView.class);
        target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
        target.layoutNsrsbh = Utils.findRequiredViewAsType(source, R.id.ll_invoice_tax, "field 'layoutNsrsbh'", LinearLayout.class);
        target.tv_nsr = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taxpayernum, "field 'tv_nsr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_invoice_changenum, "method 'onViewClicked'");
        view2131297277 = view;
        // DebouncingOnClickListener filters out rapid repeated taps, so a double tap on submit
        // opens only one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
        view2131296334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EtcInvoiceActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvoiceUsernum = null;
        target.tvInvoiceRise = null;
        target.tvInvoiceAmount = null;
        target.layoutNsrsbh = null;
        target.tv_nsr = null;

        // Listeners are removed so the views no longer reference the activity after unbinding.
        view2131297277.setOnClickListener(null);
        view2131297277 = null;
        view2131296334.setOnClickListener(null);
        view2131296334 = null;

        super.unbind();
    }
}
