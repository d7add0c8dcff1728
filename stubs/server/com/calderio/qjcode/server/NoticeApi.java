package com.calderio.qjcode.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.data;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.page;
import static com.calderio.qjcode.server.Server.pageCount;

/**
 * The portal's notices (website/portal/content), newest first; a notice's code names its column.
 */
class NoticeApi {

    static void add(Server s) {
        s.on("POST website/portal/content/getLatestData", q -> data(page(notices(s, q, ""), 1, q.i("num", 5))));
        s.on("POST website/portal/content/getLatestDataByCode", q -> data(page(notices(s, q, q.s("code")), 1, q.i("num", 5))));
        s.on("POST website/portal/content/list", q -> {
            List<JsonObject> found = notices(s, q, q.s("code")).stream()
                    .filter(n -> n.get("title").getAsString().contains(q.s("searchContent")))
                    .collect(Collectors.toList());
            int size = q.i("pageSize", 10);
            return data(json("list", page(found, q.i("pageNum", 1), size), "lastPage", pageCount(found.size(), size)));
        });
    }

    /**
     * The company's notices of the code (all when empty), each with its column's name.
     */
    private static List<JsonObject> notices(Server s, Server.Request q, String code) {
        JsonObject columns = s.store.getAsJsonObject("noticeColumns");
        return s.rows("notices", q).stream()
                .filter(n -> code.isEmpty() || n.get("code").getAsString().equals(code))
                .sorted(Comparator.comparing((JsonObject n) -> n.get("publishTime").getAsString()).reversed())
                .map(n -> {
                    JsonObject o = n.deepCopy();
                    o.add("menuName", columns.get(n.get("code").getAsString()));
                    return o;
                })
                .collect(Collectors.toList());
    }
}
