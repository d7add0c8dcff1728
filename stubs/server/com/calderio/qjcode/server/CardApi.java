package com.calderio.qjcode.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * The user's water cards (api/gascard: the list, the default one, unbinding, a card's phone, the
 * meter type) and binding a consumer number (api/micro/consNo) once the name, phone or a bill
 * given matches the account.
 */
class CardApi {

    static void add(Server s) {
        // The user's cards in the company: the default one with isOften 1, the others 2
        s.on("POST api/gascard/getCarData", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            return ok(cards(s, q, u).stream().map(c -> {
                JsonObject card = AccountApi.card(c);
                card.addProperty("isOften", c.get("consNo").equals(u.get("defaultConsNo")) ? 1 : 2);
                return card;
            }).collect(Collectors.toList()));
        });
        s.on("POST api/gascard/setOften", q -> {
            JsonObject u = s.user(q);
            if (card(s, q, u, q.s("consNo")) == null) {
                return fail("未绑定该户号");
            }
            u.addProperty("defaultConsNo", q.s("consNo"));
            return ok(null);
        });
        s.on("POST api/gascard/delGasCard", q -> {
            JsonObject u = s.user(q);
            if (card(s, q, u, q.s("consNo")) == null) {
                return fail("未绑定该户号");
            }
            s.rows("userCards").stream().filter(r -> r.get("mobile").equals(u.get("mobile")) && r.get("consNo").getAsString().equals(q.s("consNo")))
                    .forEach(s.store.getAsJsonArray("userCards")::remove);
            if (q.s("consNo").equals(u.get("defaultConsNo").getAsString())) {
                u.addProperty("defaultConsNo", "");
            }
            return ok(null);
        });
        // A card's phone number, with the SMS code sent to the new number
        s.on("POST api/gascard/modifyMsgMobile", q -> {
            JsonObject u = s.user(q);
            JsonObject c = card(s, q, u, q.s("code"));
            if (c == null) {
                return fail("未绑定该户号");
            }
            if (!AccountApi.takeCode(s, q.s("msgMobile"), q.s("validateCode"))) {
                return fail("验证码错误");
            }
            c.addProperty("mobile", q.s("msgMobile"));
            return ok(json("user", AccountApi.userBean(s, u)));
        });
        // IC card and multi-meter customers told apart (CardTypeModel, ICCustomerModel)
        s.on("POST api/gascard/isIcCustomer", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            if (c == null) {
                return fail("户号不存在");
            }
            boolean ic = c.get("icCustomer").getAsBoolean();
            boolean mulMeter = c.has("mulMeterCustomer") && c.get("mulMeterCustomer").getAsBoolean();
            return ok(json("consNo", c.get("consNo"), "userCode", c.get("consNo"), "userName", c.get("userName"),
                    "gasAddress", c.get("address"), "mobile", c.get("mobile"), "presBalance", c.get("balance"),
                    "meterClassCode", c.get("meterClassCode"), "icCustomer", ic, "mulMeterCustomer", mulMeter,
                    "ordinaryCustomer", !ic && !mulMeter));
        });
        // The first step: the account, its name and address masked (AuthInfo)
        s.on("POST api/micro/consNo/authCode", q -> {
            JsonObject c = s.find("customers", q, "consNo", q.s("consNo"));
            String refusal = refusal(s, q, c, false);
            if (refusal != null) {
                return fail(refusal);
            }
            String name = c.get("userName").getAsString();
            String address = c.get("address").getAsString();
            return ok(json("consNo", c.get("consNo"), "userName", q.s("userName"),
                    "consNameSecret", name.charAt(0) + name.substring(1).replaceAll(".", "*"),
                    "addrSecret", address.substring(0, Math.min(6, address.length())) + "****"));
        });
        // Binding: the account becomes the user's card, and the default one
        s.on("POST api/micro/consNo/bindingCode", q -> {
            String refusal = refusal(s, q, s.find("customers", q, "consNo", q.s("consNo")), true);
            if (refusal != null) {
                return fail(refusal);
            }
            JsonObject u = s.user(q);
            s.store.getAsJsonArray("userCards").add(json("mobile", u.get("mobile"), "consNo", q.s("consNo")));
            u.addProperty("defaultConsNo", q.s("consNo"));
            return ok(null);
        });
    }

    /**
     * Why the caller can't bind the account with the name (authType 1), phone (2) or bill (3)
     * given, or null; a bill is checked when binding.
     */
    private static String refusal(Server s, Server.Request q, JsonObject c, boolean binding) {
        JsonObject u = s.user(q);
        if (u == null) {
            return "请先登录";
        }
        if (c == null) {
            return "户号不存在";
        }
        if (card(s, q, u, q.s("consNo")) != null) {
            return "该户号已绑定";
        }
        switch (q.s("authType")) {
            case "1":
                return c.get("userName").getAsString().equals(q.s("userName")) ? null : "户名与户号不符";
            case "2":
                return c.get("mobile").getAsString().equals(q.s("userPhone")) ? null : "手机号与户号不符";
            default:
                return !binding || billMatches(s, q) ? null : "账单信息与户号不符";
        }
    }

    /**
     * Whether the account has a bill of that year and month with that amount.
     */
    private static boolean billMatches(Server s, Server.Request q) {
        String month = String.format("%s-%2s", q.s("billYear"), q.s("billMonth")).replace(' ', '0');
        return q.s("billAmount").matches("\\d+(\\.\\d+)?") && BillApi.bills(s, q.s("consNo")).stream()
                .anyMatch(b -> b.get("month").getAsString().equals(month)
                        && Math.abs(b.get("amount").getAsDouble() - Double.parseDouble(q.s("billAmount"))) < 0.005);
    }

    /**
     * The accounts bound to the user within the company.
     */
    private static List<JsonObject> cards(Server s, Server.Request q, JsonObject u) {
        return s.rows("userCards").stream().filter(r -> r.get("mobile").equals(u.get("mobile")))
                .map(r -> s.find("customers", q, "consNo", r.get("consNo").getAsString()))
                .filter(Objects::nonNull).collect(Collectors.toList());
    }

    static JsonObject card(Server s, Server.Request q, JsonObject u, String consNo) {
        return u == null ? null : cards(s, q, u).stream()
                .filter(c -> c.get("consNo").getAsString().equals(consNo)).findFirst().orElse(null);
    }
}
