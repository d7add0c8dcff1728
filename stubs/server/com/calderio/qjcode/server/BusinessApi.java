package com.calderio.qjcode.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * My business: the user's applications (the service ones ServiceApi keeps in "businesses" and the
 * water installation ones of ReportApi) by state, and their evaluations; an account's security
 * checks, plan and hazards; the figures of the home page's user card.
 */
class BusinessApi {
    private static final String REPORT = "报装申请", PRICE = "疫期价申请";
    private static final String[] STATUS = {"", "已提交", "已受理", "已完成", "未通过"};
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    static void add(Server s) {
        s.on("POST api/gasBusiness/myServiceBuiness", q -> {
            JsonObject u = s.user(q);
            return u == null ? fail("请先登录") : ok(views(s, q, u)
                    .filter(b -> q.s("serviceStatus").isEmpty() || b.get("serviceStatus").getAsString().equals(q.s("serviceStatus")))
                    .sorted(Comparator.comparing((JsonObject b) -> b.get("createTime").getAsString()).reversed())
                    .collect(Collectors.toList()));
        });
        // ServiceEvaluationActivity sends each by its type name: the price application, the installation, the rest
        s.on("POST api/gasBusiness/doEvaluate", q -> evaluate(s, q, null));
        s.on("POST api/readMeter/selfMeterDoEvaluate", q -> evaluate(s, q, PRICE));
        s.on("POST api/reportgas/reportGasDoEvaluate", q -> evaluate(s, q, REPORT));
        // The account's last check and plan (SecurityCheckOverdueModel); its hazards still to repair (HdNoticeModel)
        s.on("POST api/gasBusiness/servicePatBusiness", q -> security(s, q, false));
        s.on("POST api/gasBusiness/serviceDangerDemind", q -> security(s, q, true));
        s.on("POST api/topInfoShow/findUserTopicInfo", q -> {
            JsonObject u = s.user(q);
            JsonObject c = CardApi.card(s, q, u, q.s("consNo"));
            if (c == null) {
                return fail(u == null ? "请先登录" : "未绑定该户号");
            }
            List<JsonObject> found = hazards(check(s, q, q.s("consNo")));
            return ok(json("oweMoney", BillApi.money(BillApi.allFee(s, c)), "presBalance", c.get("balance"),
                    "businessRes", views(s, q, u).filter(b -> b.get("serviceStatus").getAsInt() < 3).count(),
                    "businessTotal", views(s, q, u).count(), "timeLimit", overdue(s, q, q.s("consNo")),
                    "troubleRes", found.stream().filter(d -> d.get("isRepair").getAsInt() == 0).count(), "troubleTotal", found.size()));
        });
    }

    /**
     * Records the stars and text on the user's completed application of that id and type (null:
     * the types without their own endpoint), once.
     */
    private static JsonObject evaluate(Server s, Server.Request q, String typeName) {
        JsonObject u = s.user(q);
        if (u == null) {
            return fail("请先登录");
        }
        if (!AccountApi.takeBusyToken(s, q, q.busyToken)) {
            return fail("请勿重复提交");
        }
        JsonObject row = rows(s, q, u).filter(r -> r.get("id").getAsString().equals(q.s("id"))
                && (typeName == null ? !REPORT.equals(type(r)) && !PRICE.equals(type(r)) : typeName.equals(type(r))))
                .findFirst().orElse(null);
        if (row == null) {
            return fail("未找到该业务");
        }
        if (view(row).get("serviceStatus").getAsInt() != 3) {
            return fail("业务尚未完成，暂不能评价");
        }
        if (row.has("evaluate")) {
            return fail("已经评价过了");
        }
        if (q.i("evaluate", 0) < 1 || q.i("evaluate", 0) > 5) {
            return fail("请为服务打星");
        }
        if (q.s("evaluateContent").trim().isEmpty()) {
            return fail("请填写评价内容");
        }
        row.addProperty("evaluate", q.s("evaluate"));
        row.addProperty("evaluateContent", q.s("evaluateContent"));
        row.addProperty("evaluateTime", Instant.now().toEpochMilli());
        JsonObject done = ok(null);
        done.addProperty("msg", "评价成功");
        return done;
    }

    /**
     * The user's applications in the company as they are kept: the service ones and the installations.
     */
    static Stream<JsonObject> rows(Server s, Server.Request q, JsonObject u) {
        return Stream.concat(s.rows("businesses", q).stream(), s.rows("reportApplies", q).stream())
                .filter(r -> r.get("mobile").equals(u.get("mobile")));
    }

    private static Stream<JsonObject> views(Server s, Server.Request q, JsonObject u) {
        return rows(s, q, u).map(BusinessApi::view);
    }

    private static String type(JsonObject row) {
        return row.has("passed") ? REPORT : row.get("typeName").getAsString();
    }

    /**
     * An application as BusinessModel; an installation's state from its review and its steps (4 done).
     */
    private static JsonObject view(JsonObject row) {
        if (!row.has("passed")) {
            JsonObject b = row.deepCopy();
            b.addProperty("addrSecret", secret(b.get("address").getAsString()));
            return b;
        }
        int passed = row.get("passed").getAsInt();
        int status = passed == 2 ? 4 : passed == 0 ? 1 : row.get("status").getAsInt() >= 4 ? 3 : 2;
        return json("id", row.get("id"), "typeId", row.get("busyTypeId"), "typeName", REPORT, "serviceStatus", status,
                "statusName", STATUS[status], "name", row.get("clientName"), "accountPhone", row.get("contactPhone"),
                "address", row.get("projectAddr"), "addrSecret", secret(row.get("projectAddr").getAsString()),
                "createTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(row.get("createTime").getAsLong()).atZone(ZONE)),
                "declinedReason", row.get("rejectNote"), "evaluate", row.get("evaluate"), "evaluateContent", row.get("evaluateContent"));
    }

    /**
     * An address with its numbers hidden.
     */
    private static String secret(String address) {
        return address.replaceAll("\\d", "*");
    }

    private static JsonObject security(Server s, Server.Request q, boolean hazards) {
        if (CardApi.card(s, q, s.user(q), q.s("conNo")) == null) {
            return fail("未绑定该户号");
        }
        JsonObject check = check(s, q, q.s("conNo"));
        JsonObject data = check == null ? json("userCode", q.s("conNo"), "scDate", 0) : check.deepCopy();
        JsonObject plan = s.find("securityPlans", q, "userCode", q.s("conNo"));
        data.add("scPlan", plan == null ? json("planYearMonth", "") : plan);
        if (hazards || check == null) {
            data.add("scBillDetail", Server.GSON.toJsonTree(hazards(check).stream()
                    .filter(d -> d.get("isRepair").getAsInt() == 0).collect(Collectors.toList())));
        }
        return ok(json("success", true, "msg", "", "data", data));
    }

    /**
     * The account's last security check, or null.
     */
    private static JsonObject check(Server s, Server.Request q, String consNo) {
        return s.rows("securityChecks", q).stream().filter(c -> c.get("userCode").getAsString().equals(consNo))
                .max(Comparator.comparingLong(c -> c.get("scDate").getAsLong())).orElse(null);
    }

    /**
     * The items of a check that found a hazard (level 1 to 3), repaired or not.
     */
    private static List<JsonObject> hazards(JsonObject check) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement d : check == null ? new JsonArray() : check.getAsJsonArray("scBillDetail")) {
            if (!"0".equals(d.getAsJsonObject().get("htLevelCode").getAsString())) {
                found.add(d.getAsJsonObject());
            }
        }
        return found;
    }

    /**
     * Whole months since the planned month of the account's check, while no check was made from then.
     */
    private static long overdue(Server s, Server.Request q, String consNo) {
        JsonObject plan = s.find("securityPlans", q, "userCode", consNo);
        JsonObject check = check(s, q, consNo);
        if (plan == null || check != null && !YearMonth.from(Instant.ofEpochMilli(check.get("scDate").getAsLong()).atZone(ZONE))
                .isBefore(YearMonth.parse(plan.get("planYearMonth").getAsString()))) {
            return 0;
        }
        return Math.max(0, ChronoUnit.MONTHS.between(YearMonth.parse(plan.get("planYearMonth").getAsString()), YearMonth.now(ZONE)));
    }
}
