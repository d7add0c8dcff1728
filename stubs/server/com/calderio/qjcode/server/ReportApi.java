package com.calderio.qjcode.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * Water installation applications (reportgas): the company's types and dictionaries, the
 * applications a user sends or supplies papers to, their detail and schedule; the reminders; and
 * the reports users make.
 */
class ReportApi {

    private static final String[] PASSED = {"待审核", "审核通过", "审核未通过"};
    private static final String[] STEPS = {"提交申请", "现场勘察", "施工安装", "通水完成"};

    static void add(Server s) {
        s.store.add("reports", new JsonArray());
        // A report: real-name (name, phones, address) or anonymous (its content only)
        s.on("POST api/otherBusiness/doReport", q -> {
            if (q.s("content").isEmpty()) {
                return fail("请填写举报内容");
            }
            JsonObject report = q.p.deepCopy();
            report.addProperty("createTime", new Date().getTime());
            s.store.getAsJsonArray("reports").add(report);
            return ok(null);
        });
        // Each type as ReportBusyData (val, typeDataList) and ReportData (vo) alike
        s.on("POST api/reportgas/busyData", q -> ok(s.rows("reportBusyTypes", q).stream().map(t -> {
            JsonArray papers = new JsonArray();
            t.getAsJsonArray("typeDataList").forEach(d -> papers.add(paper(d.getAsJsonObject(), t)));
            return json("val", json("id", t.get("id"), "dicName", t.get("name")), "typeDataList", papers,
                    "vo", json("dictId", t.get("id"), "sort", t.get("sort"), "groupCode", "busy_type",
                            "codeValue", t.get("id").getAsString(), "codeName", t.get("name")));
        }).collect(Collectors.toList())));
        s.on("POST api/reportgas/baseData", q -> {
            JsonArray dics = new JsonArray();
            dics.add(json("type", json("dicTypeTag", "busy_type"), "valList", s.rows("reportBusyTypes", q).stream()
                    .map(t -> json("id", t.get("id"), "dicName", t.get("name"))).collect(Collectors.toList())));
            s.rows("reportDics", q).forEach(d -> dics.add(json("type", json("dicTypeTag", d.get("tag")), "valList", d.get("vals"))));
            return ok(dics);
        });
        s.on("POST api/reportgas/getDicByGroupCode", q -> {
            JsonArray groups = new JsonArray();
            q.p.getAsJsonArray("groupCodes").forEach(code -> {
                JsonObject dict = s.find("dicts", q, "groupCode", code.getAsString());
                groups.add(json("groupCode", code, "list", dict == null ? new JsonArray() : dict.get("list")));
            });
            return ok(groups);
        });
        s.on("POST api/reminder/getReminder", q -> ok(s.rows("reminders", q).stream()
                .filter(r -> r.get("type").getAsString().equals(q.s("type")) && r.get("status").getAsString().equals(q.s("status")))
                .findFirst().orElse(null)));
        // A new application, or (with reportId) the papers supplied to a refused one
        s.on("POST api/reportgas/applyWater", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (!AccountApi.takeBusyToken(s, q, q.busyToken)) {
                return fail("请勿重复提交");
            }
            JsonObject old = q.i("reportId", 0) > 0 ? mine(s, q, u, q.s("reportId")) : null;
            if (q.i("reportId", 0) > 0 && (old == null || old.get("passed").getAsInt() != 2)) {
                return fail("该申请无需补充资料");
            }
            JsonObject type = s.find("reportBusyTypes", q, "id", q.s("busyTypeId"));
            if (type == null) {
                return fail("请选择业务类型");
            }
            if (q.s("clientName").isEmpty() || !q.s("contactPhone").matches("1\\d{10}")) {
                return fail("请填写客户名称和正确的电话号码");
            }
            JsonArray papers = new JsonArray();
            for (JsonElement d : type.getAsJsonArray("typeDataList")) {
                JsonObject paper = paper(d.getAsJsonObject(), type);
                JsonArray items = new JsonArray();
                for (JsonElement sent : q.p.has("dataList") ? q.p.getAsJsonArray("dataList") : new JsonArray()) {
                    JsonObject item = sent.getAsJsonObject();
                    if (item.get("dataId").getAsInt() == paper.get("dataId").getAsInt() && item.has("dataUrl") && !item.get("dataUrl").getAsString().isEmpty()) {
                        // A paper already accepted stays so; the others wait for review
                        items.add(json("dataUrl", item.get("dataUrl"), "submitTime", new Date().getTime(),
                                "state", item.has("state") && item.get("state").getAsInt() == 1 ? 1 : 0));
                    }
                }
                if (items.size() == 0 && paper.get("fillAble").getAsInt() == 1) {
                    return fail("请上传" + paper.get("dataName").getAsString());
                }
                paper.add("dataItemList", items);
                papers.add(paper);
            }
            JsonObject row = q.p.deepCopy();
            row.add("dataDetailList", papers);
            row.remove("dataList");
            row.remove("reportId");
            row.addProperty("busyTypeName", type.get("name").getAsString());
            for (String name : new String[]{"projectArea", "busyFormat", "handOverCon"}) {
                JsonObject dic = s.find("reportDics", q, "tag", name.replaceAll("([A-Z])", "_$1").toLowerCase());
                row.addProperty(name + "Name", dic == null ? "" : dicName(dic, q.s(name + "Id")));
            }
            // Dates come as yyyy-MM-dd and are kept, as the app reads them, in milliseconds
            for (String date : new String[]{"openTime", "handOverTime"}) {
                row.addProperty(date, q.s(date).isEmpty() ? "" : String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(q.s(date)).getTime()));
            }
            row.addProperty("domainId", q.domainId);
            row.add("mobile", u.get("mobile"));
            row.addProperty("passed", 0);
            row.remove("rejectNote");
            if (old == null) {
                row.addProperty("id", s.rows("reportApplies").stream().mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1);
                row.addProperty("createTime", new Date().getTime());
                row.addProperty("status", 1);
            } else {
                for (String kept : new String[]{"id", "createTime", "status"}) {
                    row.add(kept, old.get(kept));
                }
                s.store.getAsJsonArray("reportApplies").remove(old);
            }
            s.store.getAsJsonArray("reportApplies").add(row);
            return ok(null);
        });
        s.on("POST api/reportgas/myReportGas", q -> {
            JsonObject u = s.user(q);
            return u == null ? fail("请先登录") : ok(s.rows("reportApplies", q).stream()
                    .filter(r -> r.get("mobile").equals(u.get("mobile")))
                    .sorted(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed())
                    .map(ReportApi::vo).collect(Collectors.toList()));
        });
        s.on("POST api/reportgas/detail", q -> {
            JsonObject row = s.user(q) == null ? null : mine(s, q, s.user(q), q.s("reportId"));
            return row == null ? fail("未找到该申请") : ok(vo(row));
        });
        // The steps of the application: those reached are flagged, the first with its time
        s.on("POST api/reportgas/reportGasScheduling", q -> {
            JsonObject row = s.user(q) == null ? null : mine(s, q, s.user(q), q.s("id"));
            if (row == null) {
                return fail("未找到该申请");
            }
            JsonArray steps = new JsonArray();
            for (int i = 0; i < STEPS.length; i++) {
                steps.add(json("linkName", STEPS[i], "flag", i < row.get("status").getAsInt(), "showTime", i > 0 ? ""
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(row.get("createTime").getAsLong()))));
            }
            return ok(steps);
        });
    }

    /**
     * A paper the type asks for, as TypeDataListBean.
     */
    private static JsonObject paper(JsonObject d, JsonObject type) {
        JsonObject paper = d.deepCopy();
        paper.add("busyId", type.get("id"));
        paper.add("reportTypeDataid", type.get("id"));
        return paper;
    }

    /**
     * The user's application with that id, or null.
     */
    private static JsonObject mine(Server s, Server.Request q, JsonObject u, String id) {
        JsonObject row = s.find("reportApplies", q, "id", id);
        return row != null && row.get("mobile").equals(u.get("mobile")) ? row : null;
    }

    private static String dicName(JsonObject dic, String id) {
        for (JsonElement v : dic.getAsJsonArray("vals")) {
            if (v.getAsJsonObject().get("id").getAsString().equals(id)) {
                return v.getAsJsonObject().get("dicName").getAsString();
            }
        }
        return "";
    }

    /**
     * An application as PaperPackReqVo, with the name of its review state.
     */
    private static JsonObject vo(JsonObject row) {
        JsonObject vo = row.deepCopy();
        vo.addProperty("passedName", PASSED[row.get("passed").getAsInt()]);
        return vo;
    }
}
