package com.calderio.qjcode.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;
import static com.calderio.qjcode.server.Server.page;
import static com.calderio.qjcode.server.Server.pageCount;

/**
 * The messages users leave (consultation, complaint, feedback) with the company's replies, the
 * system messages sent to a user, and the water knowledge by category.
 */
class MessageApi {

    static void add(Server s) {
        s.on("POST api/otherBusiness/complaintWater", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (!AccountApi.takeBusyToken(s, q, q.busyToken)) {
                return fail("请勿重复提交");
            }
            if (!s.store.getAsJsonObject("messageTypes").has(q.s("typeCode")) || q.s("content").isEmpty()) {
                return fail("请完善信息");
            }
            JsonObject message = q.p.deepCopy();
            message.add("domainId", u.get("domainId"));
            message.add("mobile", u.get("mobile"));
            message.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            message.addProperty("replyContent", "");
            message.addProperty("replyTime", "");
            s.store.getAsJsonArray("leaveMessages").add(message);
            return ok(null);
        });
        // The user's messages of the type (all without one), newest first, as MessageModel
        s.on("POST api/my/myLeaveMsgPage", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            List<JsonObject> found = mine(s, q, u, "leaveMessages").stream()
                    .filter(m -> q.s("typeCode").isEmpty() || m.get("typeCode").getAsString().equals(q.s("typeCode")))
                    .map(m -> json("typeName", s.store.getAsJsonObject("messageTypes").get(m.get("typeCode").getAsString()), "content", m.get("content"),
                            "createTime", m.get("createTime"), "replyContent", m.get("replyContent"), "replyTime", m.get("replyTime")))
                    .collect(Collectors.toList());
            int size = q.i("pageSize", 10);
            return ok(json("pageCount", pageCount(found.size(), size), "result", page(found, q.i("currentPage", 1), size)));
        });
        // The system messages sent to the user (SystemMsgModel), newest first
        s.on("POST api/my/myMsgPage", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            List<JsonObject> found = mine(s, q, u, "userMessages");
            int rows = q.i("rows", 10);
            return ok(json("totalCount", found.size(), "result", page(found, q.i("pageNo", 1), rows).stream()
                    .map(m -> json("title", m.get("title"), "content", m.get("content"), "createTime", NoticeApi.millis(m.get("createTime").getAsString())))
                    .collect(Collectors.toList())));
        });
        // The company's knowledge, a category (title) and its HTML a row
        s.on("POST api/main/getNowledge", q -> {
            List<JsonObject> found = s.rows("knowledge", q).stream()
                    .sorted(Comparator.comparingInt(k -> k.get("sort").getAsInt()))
                    .map(k -> json("title", k.get("title"), "content", k.get("content")))
                    .collect(Collectors.toList());
            return ok(json("result", page(found, q.i("pageNo", 1), q.i("pageSize", 15))));
        });
    }

    /**
     * The company's rows of the table that belong to the user, newest first.
     */
    private static List<JsonObject> mine(Server s, Server.Request q, JsonObject u, String table) {
        return s.rows(table, q).stream().filter(m -> m.get("mobile").equals(u.get("mobile")))
                .sorted(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed())
                .collect(Collectors.toList());
    }
}
