package com.calderio.qjcode.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.data;
import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;
import static com.calderio.qjcode.server.Server.page;
import static com.calderio.qjcode.server.Server.pageCount;

/**
 * The portal's notices (website/portal/content), newest first; a notice's code names its column.
 * The stop-water notices (api/notice) are those of the column tstz; opening one counts a reading.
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
        // As LoginModel.StopNoticeBean; the GET (SysMsgModel) has the time in milliseconds
        s.on("POST api/notice/getGasStopNotice", q -> stopNotices(s, q, false));
        s.on("GET api/notice/getGasStopNotice", q -> stopNotices(s, q, true));
        s.on("POST api/notice/getNoticeById", q -> {
            JsonObject n = s.find("notices", q, "id", q.s("id"));
            if (n == null) {
                return fail("公告不存在");
            }
            n.addProperty("reading", reading(n) + 1);
            return ok(stopNotice(s, q, n, false));
        });
    }

    private static JsonObject stopNotices(Server s, Server.Request q, boolean millis) {
        List<JsonObject> found = notices(s, q, "tstz");
        int size = q.i("pageSize", 10);
        return ok(json("pageCount", pageCount(found.size(), size), "result", page(found, q.i("pageNo", 1), size).stream()
                .map(n -> stopNotice(s, q, n, millis)).collect(Collectors.toList())));
    }

    private static JsonObject stopNotice(Server s, Server.Request q, JsonObject n, boolean millis) {
        String time = n.get("publishTime").getAsString();
        String content = n.get("content").getAsString();
        return json("id", n.get("id"), "title", n.get("title"), "info", content, "summaryInfo", content.replaceAll("<[^>]*>", ""),
                "createUser", s.rows("domains", q).get(0).get("name"), "reading", reading(n),
                "createTime", millis ? (Object) millis(time) : time);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time in milliseconds.
     */
    static long millis(String time) {
        return LocalDateTime.parse(time.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static int reading(JsonObject n) {
        return n.has("reading") ? n.get("reading").getAsInt() : 0;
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
