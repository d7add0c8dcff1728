/*
 * Binds AboutWeActivity's view fields to views found by ID under a root view, and sets them back
 * to null in unbind. The one-argument constructor uses the window's decor view as that root. The
 * parent binding runs first when constructed and last when unbinding.
 */
package com.calderio.qjcode.ui.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;

public class AboutWeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutWeActivity target;

  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the ID is missing or the view has another type, so each of
    // these IDs must exist in the layout with the matching class. img is taken from wv_about_img.
    target.wvAboutWe = Utils.findRequiredViewAsType(source, R.id.wv_about_we, "field 'wvAboutWe'", WebView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.wv_about_img, "field 'img'", ImageView.class);
    target.tvAboutAddress = Utils.findRequiredViewAsType(source, R.id.tv_about_address, "field 'tvAboutAddress'", TextView.class);
    target.tvAboutPhone = Utils.findRequiredViewAsType(source, R.id.tv_about_phone, "field 'tvAboutPhone'", TextView.class);
    target.svAboutRoot = Utils.findRequiredViewAsType(source, R.id.sv_about_root, "field 'svAboutRoot'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AboutWeActivity target = this.target;
    // target also acts as the bound flag. After the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvAboutWe = null;
    target.img = null;
    target.tvAboutAddress = null;
    target.tvAboutPhone = null;
    target.svAboutRoot = null;

    super.unbind();
  }
}
