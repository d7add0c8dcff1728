/*
 * Fills GasKnowledgeActivity's list, banner and WebView fields by looking up their ids in a source
 * view, and clears all three on unbind before the base binding releases its part.
 */
package com.calderio.qjcode.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class GasKnowledgeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GasKnowledgeActivity target;

    public GasKnowledgeActivity_ViewBinding(GasKnowledgeActivity target) {
        // With no source given, the lookup runs over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GasKnowledgeActivity_ViewBinding(GasKnowledgeActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType looks up each id and casts the view to the given class; the field
        // description is what it names in its error when the view is missing.
        target.expandKnowledge = Utils.findRequiredViewAsType(source, R.id.expand_knowledge, "field 'expandKnowledge'", ExpandableListView.class);
        target.bannerGasknow = Utils.findRequiredViewAsType(source, R.id.banner_gasknow, "field 'bannerGasknow'", BGABanner.class);
        target.webviewGasknow = Utils.findRequiredViewAsType(source, R.id.webview_gasknow, "field 'webviewGasknow'", WebView.class);
    }

    @Override
    public void unbind() {
        GasKnowledgeActivity target = this.target;
        // The first unbind drops the target, so a second call finds null and throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expandKnowledge = null;
        target.bannerGasknow = null;
        target.webviewGasknow = null;

        super.unbind();
    }
}
