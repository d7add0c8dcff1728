package com.calderio.qjcode.server;

import com.google.gson.JsonObject;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * The users: logging in, and who they are (LoginModel).
 */
class AccountApi {

    static void add(Server s) {
        s.on("POST api/login/doLoginByPwd", q -> {
            JsonObject u = byMobile(s, q.s("mobile"));
            if (u == null || !u.get("password").getAsString().equals(q.s("password"))) {
                return fail("手机号或密码错误");
            }
            return ok(login(s, u));
        });
    }

    static JsonObject byMobile(Server s, String mobile) {
        return s.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    /**
     * A new session for the user: its token and the user with the default card (LoginModel).
     */
    static JsonObject login(Server s, JsonObject u) {
        return json("token", s.session(u.get("mobile").getAsString()), "user", userBean(s, u));
    }

    static JsonObject userBean(Server s, JsonObject u) {
        JsonObject user = json("userName", u.get("userName"), "nickName", u.get("nickName"), "mobile", u.get("mobile"),
                "sex", u.get("sex"), "headPortrait", u.get("headPortrait"), "dateOfBirth", u.get("dateOfBirth"),
                "domainId", u.get("domainId"));
        s.rows("customers").stream().filter(c -> c.get("consNo").getAsString().equals(u.get("defaultConsNo").getAsString()))
                .findFirst().ifPresent(c -> user.add("defaultCasCode", card(c)));
        return user;
    }

    /**
     * A customer's account as the app's CardModel.
     */
    static JsonObject card(JsonObject c) {
        return json("consNo", c.get("consNo"), "consName", c.get("userName"), "consAddr", c.get("address"),
                "mobile", c.get("mobile"), "domainId", c.get("domainId"), "presBalance", c.get("balance"));
    }
}
