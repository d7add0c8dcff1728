package com.calderio.qjcode.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * The shop: the company's goods by value-added type, their detail, the user's favourites; and the
 * user's footprint (logins, applications, messages left as consultations).
 */
class ShopApi {
    /**
     * The app sends no page size; the server's.
     */
    private static final int PAGE_SIZE = 3;

    static void add(Server s) {
        s.on("GET api/mall/getfireplaceList", q -> page(s, q, s.rows("goods", q).stream()
                .filter(g -> g.get("typeId").getAsString().equals(q.s("type"))).collect(Collectors.toList()), q.i("currentPage", 1)));
        s.on("GET api/mall/detail", q -> {
            JsonObject g = s.find("goods", q, "id", q.s("id"));
            return g == null ? fail("未找到该商品") : ok(view(s, q, g));
        });
        s.on("POST api/mall/favorites", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (s.find("goods", q, "id", q.s("productId")) == null) {
                return fail("未找到该商品");
            }
            if (!favorite(s, u, q.s("productId"))) {
                s.store.getAsJsonArray("favorites").add(json("mobile", u.get("mobile"), "productId", q.s("productId")));
            }
            return ok(null);
        });
        // The ids come as "101,105,"
        s.on("POST api/my/removebathfavorites", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            List<String> ids = Arrays.stream(q.s("productIds").split(",")).filter(id -> !id.isEmpty()).collect(Collectors.toList());
            if (ids.isEmpty()) {
                return fail("请选择要取消的收藏");
            }
            s.rows("favorites").stream().filter(f -> f.get("mobile").equals(u.get("mobile")) && ids.contains(f.get("productId").getAsString()))
                    .forEach(s.store.getAsJsonArray("favorites")::remove);
            return ok(null);
        });
        s.on("GET api/my/myfavorite", q -> {
            JsonObject u = s.user(q);
            return u == null ? fail("请先登录") : page(s, q, s.rows("goods", q).stream()
                    .filter(g -> favorite(s, u, g.get("id").getAsString())).collect(Collectors.toList()), q.i("pageNo", 1));
        });
        s.on("GET api/my/toMyFeet", q -> {
            JsonObject u = s.user(q);
            return u == null ? fail("请先登录") : ok(json("loginCount", u.has("logins") ? u.get("logins").getAsInt() : 0,
                    "businessCount", BusinessApi.rows(s, q, u).count(), "consultCount", s.rows("leaveMessages", q).stream()
                            .filter(m -> m.get("mobile").equals(u.get("mobile")) && m.get("typeCode").getAsString().equals("001")).count()));
        });
    }

    private static boolean favorite(Server s, JsonObject u, String productId) {
        return s.rows("favorites").stream().anyMatch(f -> f.get("mobile").equals(u.get("mobile")) && f.get("productId").getAsString().equals(productId));
    }

    /**
     * A goods item as MallModel, with whether the caller keeps it among the favourites.
     */
    private static JsonObject view(Server s, Server.Request q, JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonObject u = s.user(q);
        v.addProperty("favorites", u != null && favorite(s, u, g.get("id").getAsString()));
        return v;
    }

    private static JsonObject page(Server s, Server.Request q, List<JsonObject> all, int pageNo) {
        return ok(json("pageCount", Server.pageCount(all.size(), PAGE_SIZE), "result",
                Server.page(all, pageNo, PAGE_SIZE).stream().map(g -> view(s, q, g)).collect(Collectors.toList())));
    }
}
