/*
 * Binds GoodsDetailActivity's annotated fields to views found in a source view, routes clicks on
 * four views to onViewClicked, and undoes both in unbind. The one-argument constructor uses the
 * window's decor view as the source. Each findRequired call throws if its id is missing or its
 * view has the wrong type, so the layout must contain all of these ids. Clicks go through
 * DebouncingOnClickListener, which filters rapid repeated clicks. unbind can run only once; a
 * second call throws IllegalStateException.
 */
package com.calderio.qjcode.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity_ViewBinding;
import com.calderio.qjcode.custom.NestListView;

public class GoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind; that null is how a second unbind is detected.
   */
  private GoodsDetailActivity target;

  /**
   * These hold the clicked views so unbind can remove their listeners. The two frame views have no
   * matching field on the activity and are kept only here.
   */
  private View imgDetailCollectView;
  private View tvDetailPhoneView;
  private View flDetailCallphoneView;
  private View flDetailNavigationView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    // The base binding runs first, before this subclass binds its own fields.
    super(target, source);

    this.target = target;

    target.bannerGoodsDetail = Utils.findRequiredViewAsType(source, R.id.banner_goods_detail, "field 'bannerGoodsDetail'", BGABanner.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    View view;
    // The description string names both the field and the method, and it appears in the exception
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.img_detail_collect, "field 'imgDetailCollect' and method 'onViewClicked'");
    target.imgDetailCollect = Utils.castView(view, R.id.img_detail_collect, "field 'imgDetailCollect'", ImageView.class);
    imgDetailCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'tvDetailPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_phone, "field 'tvDetailPhone' and method 'onViewClicked'");
    target.tvDetailPhone = Utils.castView(view, R.id.tv_detail_phone, "field 'tvDetailPhone'", TextView.class);
    tvDetailPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_detail_introduction, "field 'tvDetailIntroduction'", TextView.class);
    target.lvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.lv_goods_detail, "field 'lvGoodsDetail'", NestListView.class);
    target.llDetailRoot = Utils.findRequiredViewAsType(source, R.id.ll_detail_root, "field 'llDetailRoot'", LinearLayout.class);
    // Only a click listener is needed for this id, so findRequiredView is used without a cast or
    // an activity field.
    view = Utils.findRequiredView(source, R.id.fl_detail_callphone, "method 'onViewClicked'");
    flDetailCallphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_detail_navigation, "method 'onViewClicked'");
    flDetailNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGoodsDetail = null;
    target.tvDetailName = null;
    target.imgDetailCollect = null;
    target.tvDetailPrice = null;
    target.tvDetailPhone = null;
    target.tvDetailIntroduction = null;
    target.lvGoodsDetail = null;
    target.llDetailRoot = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view reference is released.
    imgDetailCollectView.setOnClickListener(null);
    imgDetailCollectView = null;
    tvDetailPhoneView.setOnClickListener(null);
    tvDetailPhoneView = null;
    flDetailCallphoneView.setOnClickListener(null);
    flDetailCallphoneView = null;
    flDetailNavigationView.setOnClickListener(null);
    flDetailNavigationView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
