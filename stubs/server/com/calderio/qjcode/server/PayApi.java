package com.calderio.qjcode.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * Paying the water fee: the company's pay channels, an order for the amount paid, and the
 * bank's pay page for the order, a plain page of the stand-in's own: no money is taken, so it answers
 * unpaid.
 */
class PayApi {

    static void add(Server s) {
        s.on("POST api/gasfee/getPayChannel", q -> ok(s.rows("payChannels", q)));
        // An order for the amount the app pays goes into the store; the reply is its pay page's
        // address (PayModelGd)
        s.on("POST api/gasfee/payRecord", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            if (c == null) {
                return fail("户号不存在");
            }
            if (s.find("payChannels", q, "merNo", q.s("merNo")) == null) {
                return fail("支付方式不可用");
            }
            String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (s.rows("orders").size() + 1);
            s.store.getAsJsonArray("orders").add(json("orderNo", orderNo, "domainId", q.domainId, "consNo", c.get("consNo"),
                    "merNo", q.s("merNo"), "payType", q.s("payType"), "amount", BillApi.money(Double.parseDouble(q.s("payment")))));
            return ok(json("data", s.url() + "bank/pay?orderNo=" + orderNo));
        });
        s.on("GET bank/pay", q -> s.rows("orders").stream().filter(o -> o.get("orderNo").getAsString().equals(q.s("orderNo")))
                .findFirst().map(o -> "<html><head><meta charset=\"UTF-8\"><title>光大银行</title></head><body><h3>光大银行 网上支付</h3>"
                        + "<p>订单号：" + q.s("orderNo") + "</p><p>户号：" + o.get("consNo").getAsString() + "</p><p>金额："
                        + o.get("amount").getAsString() + "元</p><p>未支付</p></body></html>")
                .orElse("<html><body><p>订单不存在</p></body></html>"));
    }
}
