/*
 * Answers the bill endpoints from the Server's store rows: each handler first finds the account in
 * the caller's company through s.find, then builds app-shaped JSON from its "bills", "payments" or
 * "rubbishFees" rows. A bill's paid flag drives both owed (its whole amount or 0) and settleFlag,
 * so arrears sum the unpaid amounts and allFee takes off the balance, floored at 0; e.g. unpaid
 * 30.00 and 12.50 with balance 20 give qfje 42.50, allFee 22.50 and bcjy 0.00. Months are compared
 * as text, so the bounds given to within must have the same form as the bill's month. stepFee
 * splits a bill's water use across the steps of the company's first tariff row, each step covering
 * use from the last step's upTo to its own.
 */
package com.calderio.qjcode.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;
import static com.calderio.qjcode.server.Server.page;
import static com.calderio.qjcode.server.Server.pageCount;

/**
 * A customer's account and bills (api/micro/bill), by consNo within the company: the arrears, the
 * bills with their fee detail and tariff steps, the use by month, the payments and the rubbish fees.
 */
class BillApi {

    static void add(Server s) {
        s.on("POST api/micro/bill/accountInfo", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            return c == null ? fail("户号不存在") : ok(json("consNo", c.get("consNo"), "userName", c.get("userName"),
                    "mobile", c.get("mobile"), "gasAddress", c.get("address"), "presBalance", c.get("balance"),
                    "icCustomer", c.get("icCustomer"), "meterClassCode", c.get("meterClassCode")));
        });
        // Arrears are the unpaid bills; the balance pays towards them
        s.on("POST api/micro/bill/arrearage", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            if (c == null) {
                return fail("户号不存在");
            }
            double arrears = arrears(s, c);
            double balance = c.get("balance").getAsDouble();
            // bankWart 1: an account the app may pay for
            return ok(json("consNo", c.get("consNo"), "balance", money(balance), "lastBalance", money(balance),
                    "qfje", money(arrears), "allFee", money(allFee(s, c)), "bcjy", money(Math.max(0, balance - arrears)),
                    "bankWart", 1, "yhmc", c.get("userName"), "yhdz", c.get("address")));
        });
        // The bills, newest first, within the months asked (yyyyMM, either may be empty) and of the settle state asked
        s.on("POST api/micro/bill/feeRecord", q -> {
            if (s.find("customers", q, "consNo", q.s("consNo")) == null) {
                return fail("户号不存在");
            }
            List<JsonObject> bills = bills(s, q.s("consNo")).stream()
                    .filter(b -> within(b.get("month").getAsString().replace("-", ""), q.s("beginTime"), q.s("endTime"))
                            && (q.s("settleFlag").isEmpty() || q.s("settleFlag").equals(settleFlag(b))))
                    .sorted(Comparator.comparing((JsonObject b) -> b.get("month").getAsString()).reversed())
                    .map(b -> json("id", b.get("id").getAsString(), "consNo", b.get("consNo"), "ym", b.get("month"),
                            "gasAmount", b.get("water").getAsString(), "payableAll", money(b.get("amount").getAsDouble()),
                            "arreasAll", money(owed(b)), "arreasGasFee", money(owed(b)), "settleFlag", settleFlag(b)))
                    .collect(Collectors.toList());
            int size = q.i("pageSize", 10);
            return ok(json("pageCount", pageCount(bills.size(), size), "result", page(bills, q.i("pageNo", 1), size)));
        });
        // The use by month within startYm..endYm (yyyy-MM), for the chart
        s.on("POST api/micro/readMeter/mrInfo", q -> ok(bills(s, q.s("consNo")).stream()
                .filter(b -> within(b.get("month").getAsString(), q.s("startYm"), q.s("endYm")))
                .sorted(Comparator.comparing(b -> b.get("month").getAsString()))
                .map(b -> json("ym", b.get("month"), "gasAmount", b.get("water").getAsString()))
                .collect(Collectors.toList())));
        s.on("POST api/micro/bill/feeDetail", q -> {
            JsonObject b = bill(s, q);
            if (b == null) {
                return fail("账单不存在");
            }
            double amount = b.get("amount").getAsDouble();
            int reading = b.get("reading").getAsInt();
            // No sewage, resource or late fees in the stand-in's tariff, nor a balance carried per bill
            String none = money(0);
            return ok(json("chargeDate", b.get("month"), "gasAmount", b.get("water").getAsString(),
                    "lastRdNum", String.valueOf(reading - b.get("water").getAsInt()), "thisRdNum", String.valueOf(reading),
                    "payableGasFee", money(amount), "paidInGasFee", money(amount - owed(b)), "payableLateFee", none,
                    "paidInLateFee", none, "derateLateFee", none, "payableSewageFee", none, "paidInSewageFee", none,
                    "payableResFee", none, "paidInResFee", none, "lastTail", none, "thisTail", none,
                    "settleFlag", settleFlag(b), "arreasAll", money(owed(b))));
        });
        // The bill's use through the company's tariff steps; none for an unknown bill
        s.on("POST api/bill/stepFee", q -> {
            JsonObject b = bill(s, q);
            List<JsonObject> steps = new ArrayList<>();
            double from = 0;
            for (JsonElement e : b == null ? new ArrayList<JsonElement>() : tariff(s, q)) {
                JsonObject step = e.getAsJsonObject();
                double upTo = step.has("upTo") ? step.get("upTo").getAsDouble() : Double.MAX_VALUE;
                double use = Math.min(b.get("water").getAsDouble(), upTo) - from;
                if (use > 0) {
                    double price = step.get("price").getAsDouble();
                    steps.add(json("stepNum", step.get("stepNum"), "stepAmount", BigDecimal.valueOf(use).stripTrailingZeros().toPlainString(),
                            "stepPrice", money(price), "stepGasFee", money(use * price)));
                }
                from = upTo;
            }
            return ok(steps);
        });
        // The payments, newest first
        s.on("POST api/micro/bill/payMentRecord", q -> {
            if (s.find("customers", q, "consNo", q.s("consNo")) == null) {
                return fail("户号不存在");
            }
            List<JsonObject> payments = s.rows("payments").stream().filter(p -> p.get("consNo").getAsString().equals(q.s("consNo")))
                    .sorted(Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed())
                    .map(p -> json("consNo", p.get("consNo"), "paymentDate", p.get("date"), "paymentAmount", money(p.get("amount").getAsDouble()),
                            "payChannel", p.get("channel"), "settlementMode", p.get("mode")))
                    .collect(Collectors.toList());
            int size = q.i("pageSize", 10);
            return ok(json("pageCount", pageCount(payments.size(), size), "result", page(payments, q.i("pageNo", 1), size)));
        });
        // The unpaid rubbish fees (month as yyyyMM) and their sum
        s.on("POST api/waterApi/fee/myRubbishFee", q -> {
            if (s.find("customers", q, "consNo", q.s("consNo")) == null) {
                return fail("户号不存在");
            }
            List<JsonObject> fees = s.rows("rubbishFees").stream()
                    .filter(f -> f.get("consNo").getAsString().equals(q.s("consNo")) && !f.get("paid").getAsBoolean())
                    .collect(Collectors.toList());
            return ok(json("zljf", money(fees.stream().mapToDouble(f -> f.get("amount").getAsDouble()).sum()),
                    "rubbishDetailList", fees.stream().map(f -> json("ljfid", f.get("id").getAsString(), "ljfny", f.get("month"),
                            "ljfje", money(f.get("amount").getAsDouble()))).collect(Collectors.toList())));
        });
    }

    static List<JsonObject> bills(Server s, String consNo) {
        return s.rows("bills").stream().filter(b -> b.get("consNo").getAsString().equals(consNo)).collect(Collectors.toList());
    }

    /**
     * The bill asked for by billId, if its account belongs to the company.
     */
    private static JsonObject bill(Server s, Server.Request q) {
        return s.rows("bills").stream().filter(b -> b.get("id").getAsString().equals(q.s("billId"))
                && s.find("customers", q, "consNo", b.get("consNo").getAsString()) != null).findFirst().orElse(null);
    }

    private static Iterable<JsonElement> tariff(Server s, Server.Request q) {
        return s.rows("tariffs", q).get(0).getAsJsonArray("steps");
    }

    private static double owed(JsonObject bill) {
        return bill.get("paid").getAsBoolean() ? 0 : bill.get("amount").getAsDouble();
    }

    private static String settleFlag(JsonObject bill) {
        return bill.get("paid").getAsBoolean() ? "1" : "0";
    }

    static double arrears(Server s, JsonObject customer) {
        return bills(s, customer.get("consNo").getAsString()).stream().mapToDouble(BillApi::owed).sum();
    }

    /**
     * What is due: the arrears less the balance that pays towards them.
     */
    static double allFee(Server s, JsonObject customer) {
        return Math.max(0, arrears(s, customer) - customer.get("balance").getAsDouble());
    }

    /**
     * Whether the month lies from..to, as text of the same form; an empty end is open.
     */
    private static boolean within(String month, String from, String to) {
        return (from.isEmpty() || month.compareTo(from) >= 0) && (to.isEmpty() || month.compareTo(to) <= 0);
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }
}
