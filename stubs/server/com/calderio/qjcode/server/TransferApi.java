package com.calderio.qjcode.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;
import static com.calderio.qjcode.server.Server.page;
import static com.calderio.qjcode.server.Server.pageCount;

/**
 * Transfers of an account to its new owners (transferApplies, status 1 sent ... 5 done) and the
 * applications to open an account (openApplies); the company's service types.
 */
class TransferApi {

    static void add(Server s) {
        s.store.add("transferApplies", new JsonArray());
        s.store.add("openApplies", new JsonArray());
        s.on("POST api/serviceType/serviceTypeList", q -> ok(s.rows("serviceTypes", q)));
        s.on("POST api/gasBusiness/userInfoApplyStatus", q -> ok(json("flag", underWay(s, q, q.s("consNo")))));
        // The account's transfers, newest first (TransferRenameStatus); the paging screen sends currentPage
        s.on("POST api/gasBusiness/userInfoHistory", q -> {
            List<JsonObject> rows = s.rows("transferApplies", q).stream().filter(r -> r.get("consNo").getAsString().equals(q.s("consNo")))
                    .sorted(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed())
                    .map(r -> record(s, q, r)).collect(Collectors.toList());
            int size = q.i("pageSize", 10);
            return ok(json("pageCount", pageCount(rows.size(), size), "result", page(rows, q.i("currentPage", q.i("pageNo", 1)), size)));
        });
        s.on("POST api/gasBusiness/userInfoApplyWater", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (!AccountApi.takeBusyToken(s, q, q.busyToken)) {
                return fail("请勿重复提交");
            }
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            if (c == null) {
                return fail("户号不存在");
            }
            if (underWay(s, q, q.s("consNo"))) {
                return fail("过户申请正在进行中");
            }
            String refusal = refusal(s, q);
            if (refusal != null) {
                return fail(refusal);
            }
            JsonObject row = q.p.deepCopy();
            row.addProperty("domainId", q.domainId);
            row.add("mobile", u.get("mobile"));
            row.add("householderName", c.get("userName"));
            row.add("consAddr", c.get("address"));
            row.addProperty("createTime", now());
            row.addProperty("status", 1);
            row.addProperty("comment", "");
            s.store.getAsJsonArray("transferApplies").add(row);
            return ok(null);
        });
        // Whether the applicant may apply (BaseModel in obj): 2 one under review, 3 to confirm
        s.on("POST api/gascard/opening-application", q -> {
            if (s.user(q) == null) {
                return fail("请先登录");
            }
            return ok(openPending(s, q) != null ? json("code", "2", "msg", "您的开户申请正在审核中，请耐心等待")
                    : json("code", "3", "msg", "确认以" + q.s("name") + "的身份证号" + q.s("idCard") + "申请开户？"));
        });
        s.on("POST api/gascard/confirmApply", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (openPending(s, q) != null) {
                return fail("您的开户申请正在审核中，请勿重复提交");
            }
            for (String field : new String[]{"name", "tel", "idCard", "address", "idCardFrontUrl", "idCardBackUrl", "certificateUrl"}) {
                if (q.s(field).trim().isEmpty()) {
                    return fail("请完善开户资料");
                }
            }
            JsonObject row = q.p.deepCopy();
            row.addProperty("domainId", q.domainId);
            row.add("mobile", u.get("mobile"));
            row.addProperty("createTime", now());
            row.addProperty("status", 0);
            s.store.getAsJsonArray("openApplies").add(row);
            JsonObject sent = ok(null);
            sent.addProperty("msg", "开户申请已提交，请等待审核");
            return sent;
        });
    }

    /**
     * Whether a transfer of the account is sent and not yet done.
     */
    private static boolean underWay(Server s, Server.Request q, String consNo) {
        return s.rows("transferApplies", q).stream().anyMatch(r -> r.get("consNo").getAsString().equals(consNo) && r.get("status").getAsInt() < 5);
    }

    /**
     * What the transfer lacks: the certificate, owners with their photos, a meter reading and its photo.
     */
    private static String refusal(Server s, Server.Request q) {
        if (q.s("housePropertyUrl").isEmpty()) {
            return "请上传不动产权证书";
        }
        JsonArray owners = q.p.has("userInfoOwners") ? q.p.getAsJsonArray("userInfoOwners") : new JsonArray();
        if (owners.size() == 0) {
            return "产权人不能为空";
        }
        for (JsonElement e : owners) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("ownerName") || !o.has("ownerId") || !o.has("idPositive")) {
                return "请完善产权人资料";
            }
        }
        // A rename (infoType "0") is sent from the owners' list: the ID and meter steps are the transfer's
        if (!"1".equals(q.s("infoType"))) {
            return null;
        }
        if (q.s("meterReadingUrl").isEmpty()) {
            return "请上传水表照片";
        }
        double last = BillApi.bills(s, q.s("consNo")).stream().mapToDouble(b -> b.get("reading").getAsDouble()).max().orElse(0);
        try {
            return Double.parseDouble(q.s("meterReading")) < last ? "水表读数必须大于等于上次抄表读数" : null;
        } catch (NumberFormatException e) {
            return "请填写水表读数";
        }
    }

    /**
     * A transfer as the records show it: names and address masked, what the account owes now.
     */
    private static JsonObject record(Server s, Server.Request q, JsonObject r) {
        JsonObject record = r.deepCopy();
        String address = r.get("consAddr").getAsString();
        record.addProperty("addrSecret", address.substring(0, Math.min(6, address.length())) + "****");
        for (JsonElement o : record.getAsJsonArray("userInfoOwners")) {
            o.getAsJsonObject().addProperty("consNameSecret", o.getAsJsonObject().get("ownerName").getAsString().replaceAll("(?<=.).", "*"));
        }
        record.addProperty("qfAmt", BillApi.money(BillApi.allFee(s, s.find("customers", q, "consNo", r.get("consNo").getAsString()))));
        return record;
    }

    /**
     * The company's application under review for the ID card asked about, or null.
     */
    private static JsonObject openPending(Server s, Server.Request q) {
        return s.rows("openApplies", q).stream().filter(r -> r.get("idCard").getAsString().equals(q.s("idCard"))
                && r.get("status").getAsInt() == 0).findFirst().orElse(null);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
