/*
 * Butter Knife binder for the detail image row holder; its constructor fills the title and
 * image-grid fields by view id, and unbind clears them again.
 */
package com.calderio.qjcode.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.NestRecyclerView;

public class PaperPackDetailImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PaperPackDetailImageAdapter.ViewHolder target;

    /**
     * Each required lookup throws if the inflated row has no view with that id or it is of another
     * type, so the layout must contain both views.
     */
    public PaperPackDetailImageAdapter$ViewHolder_ViewBinding(PaperPackDetailImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.rvItemImage = Utils.findRequiredViewAsType(source, R.id.rv_item_image, "field 'rvItemImage'", NestRecyclerView.class);
    }

    @Override
    public void unbind() {
        PaperPackDetailImageAdapter.ViewHolder target = this.target;
        // Unbinding twice is a usage error: the first call nulls target, so the second one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTitle = null;
        target.rvItemImage = null;
    }
}
