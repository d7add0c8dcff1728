/*
 * Connects the title TextView and arrow ImageView fields of a
 * KnowledgeExpandAdapter.ListItemparent holder to their views and later releases them. The
 * constructor requires both ids to exist in the source view with the given types. unbind first
 * drops the holder reference and then nulls both fields, so a second call throws
 * IllegalStateException.
 */
package com.calderio.qjcode.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.qjcode.R;

public class KnowledgeExpandAdapter$ListItemparent_ViewBinding implements Unbinder {
  private KnowledgeExpandAdapter.ListItemparent target;

  public KnowledgeExpandAdapter$ListItemparent_ViewBinding(KnowledgeExpandAdapter.ListItemparent target,
      View source) {
    this.target = target;

    target.tvKnowledgeParentItem = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_parent_item, "field 'tvKnowledgeParentItem'", TextView.class);
    target.imgKnowledgeParentItem = Utils.findRequiredViewAsType(source, R.id.img_knowledge_parent_item, "field 'imgKnowledgeParentItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    KnowledgeExpandAdapter.ListItemparent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnowledgeParentItem = null;
    target.imgKnowledgeParentItem = null;
  }
}
