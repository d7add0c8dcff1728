package com.calderio.qjcode.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;
import static com.calderio.qjcode.server.Server.page;
import static com.calderio.qjcode.server.Server.pageCount;

/**
 * The meters and their readings: the last reading (a bill's reading), the company's reading rules,
 * the readings users send (selfReads, kept for review), a password meter's reading billed at once
 * and its valve password, and a meter found by the code on it (devNo).
 */
class MeterApi {
    /**
     * Bills by month, then by id.
     */
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject b) -> b.get("month").getAsString())
            .thenComparing(b -> b.get("id").getAsInt());

    static void add(Server s) {
        s.on("POST api/readMeter/lastNumQj", q -> {
            if (s.find("customers", q, "consNo", q.s("consNo")) == null) {
                return fail("户号不存在");
            }
            JsonObject b = lastBill(s, q.s("consNo"));
            return ok(json("lastMrDate", b == null ? "" : b.get("month").getAsString(), "lastNum", b == null ? "" : b.get("reading").getAsString()));
        });
        s.on("POST api/rulemeter/getByDomainId", q -> ok(s.rows("meterRules", q)));
        // The fee of the use since the last reading, through the tariff steps
        s.on("POST api/scanqr/getEstimatePrice", q -> {
            if (s.find("customers", q, "consNo", q.s("userCode")) == null) {
                return fail("户号不存在");
            }
            double use = use(s, q.s("userCode"), q.s("rdNum"));
            return use < 0 ? fail("本次读数不能小于上次读数") : ok(json("gasFee", Double.valueOf(BillApi.money(fee(s, q, use)))));
        });
        // A reading sent with its photo, kept for review (businessStatus 1: sent)
        s.on("POST api/readMeter/selfMeterQj", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (!AccountApi.takeBusyToken(s, q, q.busyToken)) {
                return fail("请勿重复提交");
            }
            JsonObject m = s.find("meters", q, "consNo", q.s("consNo"));
            if (m == null) {
                return fail("户号不存在");
            }
            if (q.s("meterPhoto1").isEmpty()) {
                return fail("请上传表具照片");
            }
            if (use(s, q.s("consNo"), q.s("meterNumber")) < 0) {
                return fail("本次读数不能小于上次读数");
            }
            JsonObject b = lastBill(s, q.s("consNo"));
            s.store.getAsJsonArray("selfReads").add(json("mobile", u.get("mobile"), "consNo", q.s("consNo"), "meterNo", m.get("devNo"),
                    "meterNumber", q.s("meterNumber"), "lastMeterNumber", b == null ? "0" : b.get("reading").getAsString(),
                    "meterPhoto1", q.s("meterPhoto1"), "typeId", q.s("typeId"), "businessStatus", 1,
                    "createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            JsonObject sent = ok(null);
            sent.addProperty("msg", "抄表数据已提交，请等待审核");
            return sent;
        });
        // The user's sent readings of the card, newest first
        s.on("POST api/readMeter/selfReadList", q -> {
            String mobile = AccountApi.mobileOf(s, q);
            List<JsonObject> reads = s.rows("selfReads").stream().filter(r -> r.get("mobile").getAsString().equals(mobile) && r.get("consNo").getAsString().equals(q.s("conNo")))
                    .sorted(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed())
                    .collect(Collectors.toList());
            int size = q.i("pageSize", 10);
            return ok(json("pageCount", pageCount(reads.size(), size), "result", page(reads, q.i("pageNo", 1), size)));
        });
        // The readings, one a bill, newest first (ReadMeterModel)
        s.on("POST api/readMeter/listQj", q -> {
            JsonObject m = s.find("meters", q, "consNo", q.s("consNo"));
            return m == null ? fail("户号不存在") : ok(BillApi.bills(s, q.s("consNo")).stream().sorted(NEWEST.reversed())
                    .map(b -> json("gmCode", m.get("devNo"), "lastMrDate", b.get("month"), "thisNum", b.get("reading").getAsString(),
                            "lastMrNum", String.valueOf(b.get("reading").getAsInt() - b.get("water").getAsInt()), "gasAmount", b.get("water").getAsString()))
                    .collect(Collectors.toList()));
        });
        s.on("POST api/scanqr/getIsPwd", q -> {
            JsonObject m = s.find("meters", q, "consNo", q.s("userCode"));
            return m == null ? fail("户号不存在") : ok(json("ispwdMeter", m.get("pwdMeter")));
        });
        // A password meter's reading makes its bill; what the balance leaves unpaid is the fee due
        s.on("POST api/scanqr/produceBill", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("userCode"));
            JsonObject m = s.find("meters", q, "consNo", q.s("userCode"));
            if (m == null || m.get("pwdMeter").getAsInt() != 1) {
                return fail("该户号不是密码表用户");
            }
            double use = use(s, q.s("userCode"), q.s("rdNum"));
            if (use < 0) {
                return fail("本次读数不能小于上次读数");
            }
            int id = s.rows("bills").stream().mapToInt(b -> b.get("id").getAsInt()).max().orElse(0) + 1;
            s.store.getAsJsonArray("bills").add(json("id", id, "consNo", q.s("userCode"), "month", LocalDate.now().toString().substring(0, 7),
                    "water", number(use), "reading", number(Double.parseDouble(q.s("rdNum"))), "amount", Double.valueOf(BillApi.money(fee(s, q, use))), "paid", false));
            // No late fees in the stand-in's tariff
            return ok(json("gasFee", plain(BillApi.allFee(s, c)), "lateFee", "0"));
        });
        // A new valve password for the next reading period, once nothing is owed
        s.on("POST api/scanqr/resetTimeCode", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("userCode"));
            JsonObject m = s.find("meters", q, "consNo", q.s("userCode"));
            if (m == null || m.get("pwdMeter").getAsInt() != 1) {
                return fail("该户号不是密码表用户");
            }
            if (BillApi.allFee(s, c) > 0) {
                return fail("您当前已欠费，请先交费");
            }
            m.addProperty("pwd", String.format("%06d", new Random().nextInt(1000000)));
            m.addProperty("periodStartTime", LocalDate.now().toString());
            m.addProperty("periodEndTime", LocalDate.now().plusMonths(1).toString());
            return ok(json("pwd", m.get("pwd"), "periodStartTime", m.get("periodStartTime"), "periodEndTime", m.get("periodEndTime")));
        });
        s.on("POST api/scanqr/getAiPwd", q -> {
            JsonObject m = s.find("meters", q, "devNo", q.s("devNo"));
            return m == null || m.get("pwdMeter").getAsInt() != 1 ? fail("该表具不是密码表") : ok(m.get("pwd"));
        });
        // A scanned code: the company's meter and its account (ArrearageModel's fields)
        s.on("POST api/scanqr/checkQjDev", q -> {
            JsonObject m = s.find("meters", q, "devNo", q.s("devNo"));
            if (m == null) {
                return fail("未找到该表具");
            }
            JsonObject c = s.find("customers", q, "consNo", m.get("consNo").getAsString());
            return ok(json("consNo", c.get("consNo"), "yhmc", c.get("userName"), "yhdz", c.get("address"),
                    "balance", BillApi.money(c.get("balance").getAsDouble())));
        });
        s.on("POST api/scanqr/showDevDetail", q -> {
            JsonObject m = s.find("meters", q, "devNo", q.s("devNo"));
            if (m == null) {
                return fail("未找到该表具");
            }
            JsonObject c = s.find("customers", q, "consNo", m.get("consNo").getAsString());
            JsonObject b = lastBill(s, m.get("consNo").getAsString());
            return ok(json("meterCode", m.get("devNo"), "meterType", m.get("meterType"), "accountNo", c.get("consNo"),
                    "name", c.get("userName"), "address", c.get("address"), "balance", BillApi.money(c.get("balance").getAsDouble()),
                    "lastNum", b == null ? "" : b.get("reading").getAsString()));
        });
    }

    private static JsonObject lastBill(Server s, String consNo) {
        return BillApi.bills(s, consNo).stream().max(NEWEST).orElse(null);
    }

    /**
     * The use from the last reading to the reading given; -1 for one that isn't a number.
     */
    private static double use(Server s, String consNo, String reading) {
        JsonObject b = lastBill(s, consNo);
        try {
            return Double.parseDouble(reading) - (b == null ? 0 : b.get("reading").getAsDouble());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The fee of a month's use through the company's tariff steps.
     */
    private static double fee(Server s, Server.Request q, double use) {
        double fee = 0;
        double from = 0;
        for (JsonElement e : s.rows("tariffs", q).get(0).getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            double upTo = step.has("upTo") ? step.get("upTo").getAsDouble() : Double.MAX_VALUE;
            fee += Math.max(0, Math.min(use, upTo) - from) * step.get("price").getAsDouble();
            from = upTo;
        }
        return fee;
    }

    /**
     * A whole number as such, so that it shows without ".0".
     */
    private static Number number(double value) {
        return value == Math.rint(value) ? (Number) (long) value : value;
    }

    /**
     * An amount without trailing zeros: 0 as "0", 12.50 as "12.5".
     */
    private static String plain(double amount) {
        return new BigDecimal(BillApi.money(amount)).stripTrailingZeros().toPlainString();
    }
}
