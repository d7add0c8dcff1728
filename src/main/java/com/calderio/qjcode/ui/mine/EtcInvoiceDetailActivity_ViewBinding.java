/*
 * Connects EtcInvoiceDetailActivity's image field and its click handler to the layout. The
 * constructor finds the image, download and copy views by id, assigns the image to its field, and
 * gives all three a debouncing listener that forwards to onViewClicked. unbind clears the field
 * and the listeners and may run only once.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class EtcInvoiceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EtcInvoiceDetailActivity target;

    /**
     * References to the three clickable views are kept so unbind can remove their listeners.
     */
    private View view2131296621;
    private View view2131297224;
    private View view2131297223;

    public EtcInvoiceDetailActivity_ViewBinding(EtcInvoiceDetailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public EtcInvoiceDetailActivity_ViewBinding(final EtcInvoiceDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A single lookup serves both the field and the click binding; castView then checks that
        // the view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.img_detail_invoice, "field 'imgDetailInvoice' and method 'onViewClicked'");
        target.imgDetailInvoice = Utils.castView(view, R.id.img_detail_invoice, "field 'imgDetailInvoice'", ImageView.class);
        view2131296621 = view;
        // Debouncing drops rapid repeat taps, so one tap saves the image to the gallery only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail_download, "method 'onViewClicked'");
        view2131297224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail_copy, "method 'onViewClicked'");
        view2131297223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EtcInvoiceDetailActivity target = this.target;
        // Clearing target first makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDetailInvoice = null;

        // Detaching the listeners lets the views stop referencing the activity once bindings are
        // released.
        view2131296621.setOnClickListener(null);
        view2131296621 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;

        super.unbind();
    }
}
