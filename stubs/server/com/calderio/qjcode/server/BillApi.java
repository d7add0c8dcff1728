package com.calderio.qjcode.server;

import com.google.gson.JsonObject;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * A customer's account and bills (api/micro/bill), by consNo within the company.
 */
class BillApi {

    static void add(Server s) {
        s.on("POST api/micro/bill/accountInfo", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            return c == null ? fail("户号不存在") : ok(json("consNo", c.get("consNo"), "userName", c.get("userName"),
                    "mobile", c.get("mobile"), "gasAddress", c.get("address"), "presBalance", c.get("balance"),
                    "icCustomer", c.get("icCustomer")));
        });
        // Arrears are the unpaid bills; the balance pays towards them
        s.on("POST api/micro/bill/arrearage", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            if (c == null) {
                return fail("户号不存在");
            }
            double arrears = s.rows("bills").stream()
                    .filter(b -> b.get("consNo").getAsString().equals(q.s("consNo")) && !b.get("paid").getAsBoolean())
                    .mapToDouble(b -> b.get("amount").getAsDouble()).sum();
            double balance = c.get("balance").getAsDouble();
            return ok(json("consNo", c.get("consNo"), "balance", money(balance), "qfje", money(arrears),
                    "allFee", money(Math.max(0, arrears - balance))));
        });
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }
}
