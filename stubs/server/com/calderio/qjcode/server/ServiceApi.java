package com.calderio.qjcode.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * The service applications (stop, move, cancel, repair, burst, water use change, the price
 * application, heating, appointments), kept in "businesses" per user and company for my business
 * (BusinessModel's fields and what the form sent); the forms' account data, trade codes and time
 * slots; the introductions of the business types, the value-added services and the company; the
 * staff check.
 */
class ServiceApi {
    /**
     * The type ids the app sends for the security check and the water use change; the one heating
     * certifications are kept under.
     */
    private static final int SECURITY = 4, CHANGE = 104, HEATING = 108;

    static void add(Server s) {
        // The user's default account as the forms fill it (TransferModel); gasTypeCode 01 is a resident
        s.on("POST api/gascard/getOften", q -> {
            JsonObject u = s.user(q);
            JsonObject c = u == null ? null : CardApi.card(s, q, u, u.get("defaultConsNo").getAsString());
            if (c == null) {
                return fail(u == null ? "请先登录" : "请先设置常用户号");
            }
            return ok(json("consNo", c.get("consNo"), "consName", c.get("userName"), "consAddr", c.get("address"),
                    "gasTypeCode", String.format("%02d", Integer.parseInt(use(c))), "gasPropName", useName(s, q, use(c))));
        });
        s.on("POST api/readMeter/getTradeCodeList", q -> {
            JsonObject dict = s.find("dicts", q, "groupCode", "tradeType");
            return ok(dict == null ? new JsonArray() : dict.get("list"));
        });
        // Whether the account may apply for the type: not while one is under way
        s.on("POST api/readMeter/checkStatus", q -> {
            JsonObject b = pending(s, q, q.s("consNo"), q.i("typeId", 0));
            return said(ok(b == null), b == null ? "可以申请" : "该户号的" + b.get("typeName").getAsString() + "正在办理中");
        });
        s.on("POST api/gasBusiness/waterBusiness", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            if (q.i("typeId", 0) == CHANGE && c != null && use(c).equals(q.s("waterType"))) {
                return fail("新用水性质与原用水性质相同");
            }
            return apply(s, q, true, q.i("typeId", 0), q.s("consNo"), q.s("linkman"), q.s("phone"), q.s("address"), q.s("describe"),
                    "url", "urlBack");
        });
        s.on("POST api/readMeter/addBusinessReduce", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            if (c != null && "1".equals(use(c))) {
                return fail("仅限非居用户申请");
            }
            return apply(s, q, true, q.i("typeId", 0), q.s("consNo"), q.s("name"), q.s("accountPhone"), q.s("address"), "",
                    "meterPhoto1", "meterPhoto2", "meterPhoto3");
        });
        s.on("POST api/gasBusiness/heatingApply", q -> apply(s, q, false, HEATING, q.s("cardNum"), q.s("linkName"), q.s("linkMobile"),
                q.s("linkAddress"), "", "identifyUrl1", "identifyUrl2"));
        // The account's latest heating certification (HeatingStatusModel), null before any
        s.on("POST api/gasBusiness/heatingApplyStatus", q -> {
            if (CardApi.card(s, q, s.user(q), q.s("conNo")) == null) {
                return fail("未绑定该户号");
            }
            return ok(mine(s, q, q.s("conNo"), HEATING).max(Comparator.comparingInt(b -> b.get("id").getAsInt())).map(b -> {
                JsonObject status = b.deepCopy();
                status.add("businessStatus", b.get("serviceStatus"));
                return status;
            }).orElse(null));
        });
        // An appointment (TransBusinessActivity); the security check takes one of the slots offered
        s.on("POST api/gasBusiness/gasBusinessApply", q -> {
            if (q.i("typeId", 0) == SECURITY && slots(s, q, SECURITY).stream()
                    .noneMatch(t -> (t.get("startTime").getAsString() + " " + t.get("endTime").getAsString()).equals(q.s("appointmentTime")))) {
                return fail("该时间段已约满，请重新选择");
            }
            return apply(s, q, false, q.i("typeId", 0), q.s("payCode"), q.s("linkman"), q.s("phone"), q.s("address"), q.s("remark"), "url");
        });
        s.on("POST api/gasBusiness/timeSlot", q -> ok(slots(s, q, q.i("businessType", 0))));
        s.on("POST api/otherBusiness/businessTypeList", q -> ok(s.rows("businessTypes", q).stream().filter(t -> t.has("info"))
                .map(t -> json("id", t.get("id"), "name", t.get("name"))).collect(Collectors.toList())));
        // The introduction of a business type or of a value-added service (BusinessIntroduction)
        s.on("POST api/otherBusiness/businessInfo", q -> {
            JsonObject t = Stream.concat(s.rows("businessTypes", q).stream(), s.rows("appreciationTypes", q).stream())
                    .filter(r -> r.get("id").getAsString().equals(q.s("id"))).findFirst().orElse(null);
            if (t == null) {
                return fail("未找到该业务");
            }
            return ok(t.has("info") ? json("info", t.get("info")) : null);
        });
        s.on("POST api/otherBusiness/companyInfo", q -> {
            JsonObject d = s.rows("domains", q).stream().findFirst().orElse(null);
            if (d == null) {
                return fail("未找到所选公司");
            }
            return ok(json("imgUrl", text(d, "logo"), "contactAddres", text(d, "address"), "contactNumber", text(d, "tel"), "info", text(d, "info")));
        });
        s.on("POST api/staff/queryStaffsInfoByNo", q -> {
            JsonObject staff = s.find("staffs", q, "jobNumber", q.s("staffNo"));
            return staff == null ? fail("无该编号员工信息") : ok(staff);
        });
    }

    /**
     * Keeps an application of the user for the account, once the busy token (when the form sends
     * one), the type, the account, the phone and the type's photos among those fields are right
     * and none of the type is under way for the account.
     */
    private static JsonObject apply(Server s, Server.Request q, boolean busy, int typeId, String consNo, String name,
                                    String phone, String address, String remark, String... photos) {
        JsonObject u = s.user(q);
        if (u == null) {
            return fail("请先登录");
        }
        if (busy && !AccountApi.takeBusyToken(s, q, q.busyToken)) {
            return fail("请勿重复提交");
        }
        JsonObject type = s.find("businessTypes", q, "id", String.valueOf(typeId));
        if (type == null) {
            return fail("不支持的业务类型");
        }
        if (!(consNo.isEmpty() && type.has("anyone")) && CardApi.card(s, q, u, consNo) == null) {
            return fail("未绑定该户号");
        }
        if (!phone.matches("1\\d{10}")) {
            return fail("请填写正确的电话号码");
        }
        if (Stream.of(photos).filter(p -> !q.s(p).isEmpty()).count() < type.get("photos").getAsInt()) {
            return fail("请上传相应照片");
        }
        if (!consNo.isEmpty() && pending(s, q, consNo, typeId) != null) {
            return fail("该户号的" + type.get("name").getAsString() + "正在办理中");
        }
        JsonObject b = q.p.deepCopy();
        b.addProperty("id", s.rows("businesses").stream().mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1);
        b.addProperty("domainId", q.domainId);
        b.add("mobile", u.get("mobile"));
        b.addProperty("typeId", typeId);
        b.add("typeName", type.get("name"));
        b.addProperty("serviceStatus", 1);
        b.addProperty("statusName", "已提交");
        b.addProperty("name", name);
        b.addProperty("consNo", consNo);
        b.addProperty("accountPhone", phone);
        b.addProperty("address", address);
        b.addProperty("remark", remark);
        b.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        s.store.getAsJsonArray("businesses").add(b);
        return said(ok(null), "申请已提交");
    }

    /**
     * The company's applications of the type for the account.
     */
    private static Stream<JsonObject> mine(Server s, Server.Request q, String consNo, int typeId) {
        return s.rows("businesses", q).stream().filter(b -> b.get("consNo").getAsString().equals(consNo) && b.get("typeId").getAsInt() == typeId);
    }

    /**
     * One of the type for the account that is sent or accepted, not yet done or refused; or null.
     */
    private static JsonObject pending(Server s, Server.Request q, String consNo, int typeId) {
        return mine(s, q, consNo, typeId).filter(b -> b.get("serviceStatus").getAsInt() < 3).findFirst().orElse(null);
    }

    /**
     * The company's periods for the type over its next days, each while fewer than its capacity
     * of appointments hold it; the end as a time of day.
     */
    private static List<JsonObject> slots(Server s, Server.Request q, int type) {
        List<JsonObject> slots = new ArrayList<>();
        JsonObject plan = s.rows("appointmentSlots", q).stream().filter(p -> p.get("businessType").getAsInt() == type).findFirst().orElse(null);
        for (int day = 1; plan != null && day <= plan.get("days").getAsInt(); day++) {
            for (JsonElement period : plan.getAsJsonArray("periods")) {
                String start = LocalDate.now().plusDays(day) + " " + period.getAsJsonArray().get(0).getAsString();
                String end = period.getAsJsonArray().get(1).getAsString();
                if (s.rows("businesses", q).stream().filter(b -> (start + " " + end).equals(text(b, "appointmentTime"))).count()
                        < plan.get("capacity").getAsInt()) {
                    slots.add(json("startTime", start, "endTime", end));
                }
            }
        }
        return slots;
    }

    /**
     * The account's use, a YSLB code.
     */
    private static String use(JsonObject c) {
        return text(c, "waterType").isEmpty() ? "1" : text(c, "waterType");
    }

    private static String useName(Server s, Server.Request q, String code) {
        JsonObject dict = s.find("dicts", q, "groupCode", "YSLB");
        for (JsonElement e : dict == null ? new JsonArray() : dict.getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("codeValue").getAsString().equals(code)) {
                return e.getAsJsonObject().get("codeName").getAsString();
            }
        }
        return "";
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject said(JsonObject reply, String msg) {
        reply.addProperty("msg", msg);
        return reply;
    }
}
