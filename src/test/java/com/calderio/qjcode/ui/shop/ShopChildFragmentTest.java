/*
 * Robolectric tests of ShopChildFragment, which shop hosts in a bare FragmentActivity with its
 * type in the arguments, run against the server from ServerTest after a login in setUp. The first
 * test loads a type's goods page by page, opens one good's GoodsDetailActivity and marks it a
 * favourite. It checks the icon's resource before and after, and the server's favorites rows. The
 * second test checks the empty state of a type without goods, and a detail screen started with no
 * goods at all.
 */
package com.calderio.qjcode.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.ServerTest;
import com.calderio.qjcode.StartApp;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A shop page of one value-added type, as BusinessFragment makes it, and the goods' detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopChildFragmentTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        StartApp.login("13800001111", "123456");
    }

    /**
     * commitNow attaches the fragment synchronously, so its view and rvShopCommont exist on
     * return; callers wait for the server requests the fragment starts.
     */
    private static ShopChildFragment shop(int type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopChildFragment fragment = new ShopChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void goodsComeByPageAndAreKeptAsFavourites() throws Exception {
        ShopChildFragment shop = shop(51);
        RecyclerView goods = shop.rvShopCommont;
        // Type 51's first page holds three goods.
        StartApp.waitFor(() -> goods.getAdapter().getItemCount() == 3);
        // A pull at the list's end
        shop.onLoadMore(null);
        StartApp.waitFor(() -> goods.getAdapter().getItemCount() == 4);
        assertEquals(4, goods.getAdapter().getItemCount());

        // The second row is the good whose productId the favorites check below expects, 102.
        StartApp.find(goods.getChildAt(1), "详情").performClick();
        GoodsDetailActivity detail = (GoodsDetailActivity) StartApp.next();
        StartApp.waitFor(() -> detail.bannerGoodsDetail.getItemCount() == 1);
        assertTrue(StartApp.texts(detail).containsAll(Arrays.asList("IC卡预付费水表 DN20", "外形尺寸", "190×95×110mm")));
        // Before the tap the icon is built from mall_collection; after a successful collect it
        // switches to mall_uncollection.
        assertEquals(R.mipmap.mall_collection, shadowOf(detail.imgDetailCollect.getDrawable()).getCreatedFromResId());

        ShadowToast.reset();
        detail.imgDetailCollect.performClick();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.mall_uncollection, shadowOf(detail.imgDetailCollect.getDrawable()).getCreatedFromResId());
        // The favourite is also checked in the server's own rows, not only through the toast and
        // icon.
        assertTrue(server.rows("favorites").stream().anyMatch(f -> f.get("productId").getAsString().equals("102")));
    }

    @Test
    public void aTypeWithoutGoodsShowsEmptyAndADetailNeedsItsGoods() throws Exception {
        // Type 53 has no goods, so the list stays at zero items and shows the empty text.
        ShopChildFragment shop = shop(53);
        StartApp.waitFor(() -> StartApp.texts(shop.getActivity()).contains("暂无数据"));
        assertEquals(0, shop.rvShopCommont.getAdapter().getItemCount());

        ShadowToast.reset();
        // An intent with no extras gives the detail nothing to load, so the toast shows during
        // setup and detailModel stays null.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent()).setup().get();
        assertEquals("未获取到商品信息", ShadowToast.getTextOfLatestToast());
        assertNull(detail.detailModel);
    }
}
