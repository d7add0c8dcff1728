package com.calderio.qjcode.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import static com.calderio.qjcode.server.Server.GSON;
import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * Electronic invoices for paid bills (api/bill): an account's bills still to invoice and its
 * invoices, issuing one per chosen bill (lsh is the bill's id), an invoice's file, and the SMS
 * code asked before a change of taxpayer number.
 */
class InvoiceApi {

    static void add(Server s) {
        // kpzt 1: the invoiced bills, else the paid ones not yet invoiced; startDate and endDate
        // (yyyyMM) bound the month where given
        s.on("POST api/bill/waterBillList", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("yhbm"));
            if (s.user(q) == null || c == null) {
                return fail(s.user(q) == null ? "请先登录" : "户号不存在");
            }
            String from = q.s("startDate").matches("\\d{6}") ? q.s("startDate") : "";
            String to = q.s("endDate").matches("\\d{6}") ? q.s("endDate") : "999999";
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : BillApi.bills(s, q.s("yhbm"))) {
                String month = b.get("month").getAsString().replace("-", "");
                JsonObject invoice = invoice(s, q.s("yhbm"), b.get("id").getAsString());
                if (b.get("paid").getAsBoolean() && (invoice != null) == q.s("kpzt").equals("1")
                        && month.compareTo(from) >= 0 && month.compareTo(to) <= 0) {
                    list.add(json("colBrId", b.get("id").getAsString(), "feeType", "水费", "feeTypeCode", 1,
                            "paymentAmount", b.get("amount"), "yearMonth", b.get("month"),
                            "userName", invoice == null ? c.get("userName") : invoice.get("billHead"),
                            "kpDateFormat", invoice == null ? null : invoice.get("kpDate")));
                }
            }
            return ok(list);
        });
        // All or none: each entry's bill must be the account's, paid and not yet invoiced
        s.on("POST api/bill/waterOpenBill", q -> {
            List<JsonObject> issued = new ArrayList<>();
            for (JsonElement e : q.p.getAsJsonArray("list")) {
                JsonObject entry = e.getAsJsonObject();
                String consNo = text(entry, "yhbm");
                JsonObject b = s.find("customers", q, "consNo", consNo) == null ? null : BillApi.bills(s, consNo).stream()
                        .filter(r -> r.get("id").getAsString().equals(text(entry, "lsh"))).findFirst().orElse(null);
                if (s.user(q) == null || b == null || !b.get("paid").getAsBoolean() || invoice(s, consNo, text(entry, "lsh")) != null
                        || text(entry, "billHead").isEmpty()) {
                    JsonObject refused = fail("开票失败");
                    refused.addProperty("obj", false);
                    return refused;
                }
                issued.add(json("consNo", consNo, "lsh", text(entry, "lsh"), "billHead", text(entry, "billHead"),
                        "amount", b.get("amount"), "invoiceNo", String.format("%08d", s.rows("invoices").size() + issued.size() + 1),
                        "kpDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
            }
            issued.forEach(s.store.getAsJsonArray("invoices")::add);
            return ok(true);
        });
        // The invoice as InvoiceDetailBean's JSON: its image (number, account, amount, date) and link
        s.on("POST api/bill/findElectronicInvoice", q -> {
            JsonObject invoice = s.find("customers", q, "consNo", q.s("yhbm")) == null ? null : invoice(s, q.s("yhbm"), q.s("lsh"));
            if (s.user(q) == null || invoice == null) {
                return fail("未找到发票");
            }
            String no = invoice.get("invoiceNo").getAsString();
            return ok(GSON.toJson(json("pdfUrl", s.url() + "invoice/" + no + ".pdf", "base64", image(
                    "No. " + no, "Account " + invoice.get("consNo").getAsString(),
                    "CNY " + BillApi.money(invoice.get("amount").getAsDouble()), invoice.get("kpDate").getAsString()))));
        });
        // The SMS code that lets a user change the taxpayer number (type 4), and its check
        s.on("GET login/getMobileCode", q -> AccountApi.sendCode(s, q.s("mobile"), q.s("type")));
        s.on("GET pwdmodify/doMobileAndCode", q -> AccountApi.takeCode(s, q.s("mobile"), q.s("mobileCode")) ? ok(null) : fail("验证码错误"));
    }

    /**
     * The account's invoice for the bill, or null.
     */
    private static JsonObject invoice(Server s, String consNo, String lsh) {
        return s.rows("invoices").stream().filter(i -> i.get("consNo").getAsString().equals(consNo) && i.get("lsh").getAsString().equals(lsh))
                .findFirst().orElse(null);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /**
     * A PNG of the lines, base64.
     */
    private static String image(String... lines) throws Exception {
        BufferedImage image = new BufferedImage(360, 40 + 30 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x9c2a2a));
        g.drawRect(8, 8, image.getWidth() - 17, image.getHeight() - 17);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 24, 40 + 30 * i);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
