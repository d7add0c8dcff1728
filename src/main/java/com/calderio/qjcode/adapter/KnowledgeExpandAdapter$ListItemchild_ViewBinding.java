/*
 * Connects the WebView field of a KnowledgeExpandAdapter.ListItemchild holder to its layout and
 * later releases it. The constructor fills the field from the source view, and unbind clears it.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.calderio.qjcode.adapter;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;

public class KnowledgeExpandAdapter$ListItemchild_ViewBinding implements Unbinder {
    private KnowledgeExpandAdapter.ListItemchild target;

    public KnowledgeExpandAdapter$ListItemchild_ViewBinding(KnowledgeExpandAdapter.ListItemchild target, View source) {
        this.target = target;

        // Throws when no view with this id exists or it is not a WebView. The quoted field name is
        // used in that error message.
        target.tvKnowledgeChildItem = Utils.findRequiredViewAsType(source, R.id.webview_gasknow_child_item, "field 'tvKnowledgeChildItem'", WebView.class);
    }

    @Override
    public void unbind() {
        KnowledgeExpandAdapter.ListItemchild target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKnowledgeChildItem = null;
    }
}
