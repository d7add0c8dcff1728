package com.calderio.qjcode.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * The users: registering, logging in and out, passwords, who they are (LoginModel), the SMS codes
 * and the busy tokens their forms send back; and the file storage's upload.
 */
class AccountApi {

    static void add(Server s) {
        // The SMS codes made per mobile, and the busy tokens given out per user
        s.store.add("smsCodes", new JsonArray());
        s.store.add("busyTokens", new JsonArray());
        s.on("POST api/login/doLoginByPwd", q -> {
            JsonObject u = byMobile(s, q.s("mobile"));
            if (u == null || !u.get("password").getAsString().equals(q.s("password"))) {
                return fail("手机号或密码错误");
            }
            return ok(login(s, u));
        });
        s.on("POST api/login/getMobileCode", q -> sendCode(s, q.s("mobile"), q.s("type")));
        s.on("POST api/password/getMCode", q -> takeBusyToken(s, q, q.busyToken) ? sendCode(s, q.s("mobile"), q.s("type")) : fail("请勿重复提交"));
        s.on("POST api/login/doLogin", q -> {
            JsonObject u = byMobile(s, q.s("mobile"));
            if (u == null) {
                return fail("该手机号未注册");
            }
            return takeCode(s, q.s("mobile"), q.s("mobileCode")) ? ok(login(s, u)) : fail("验证码错误");
        });
        s.on("POST api/login/register", q -> {
            if (byMobile(s, q.s("mobile")) != null) {
                return fail("该手机号已注册");
            }
            if (!takeCode(s, q.s("mobile"), q.s("mobileCode"))) {
                return fail("验证码错误");
            }
            s.store.getAsJsonArray("users").add(json("mobile", q.s("mobile"), "password", q.s("pwd"), "userName", q.s("mobile"),
                    "nickName", "", "sex", "", "headPortrait", "", "dateOfBirth", "", "domainId", q.domainId, "defaultConsNo", ""));
            return ok(null);
        });
        s.on("POST api/password/doReset", q -> {
            JsonObject u = byMobile(s, q.s("mobile"));
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (!takeCode(s, q.s("mobile"), q.s("mobileCode"))) {
                return fail("验证码错误");
            }
            u.addProperty("password", q.s("newpwd"));
            return ok(null);
        });
        s.on("GET api/app/busyToken", q -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            s.store.getAsJsonArray("busyTokens").add(json("token", token, "mobile", mobileOf(s, q)));
            return ok(token);
        });
        s.on("POST api/pwdmodify/modifyPassword", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (!takeBusyToken(s, q, q.busyToken)) {
                return fail("请勿重复提交");
            }
            if (!u.get("password").getAsString().equals(q.s("pwd"))) {
                return fail("原密码错误");
            }
            u.addProperty("password", q.s("newpwd"));
            return ok(null);
        });
        s.on("POST api/my/updateUser", q -> {
            JsonObject u = s.user(q);
            if (u == null) {
                return fail("请先登录");
            }
            // The form sends the birth date as dateBirth
            for (String field : new String[]{"userName", "nickName", "sex", "headPortrait", "dateBirth"}) {
                if (q.p.has(field)) {
                    u.addProperty("dateBirth".equals(field) ? "dateOfBirth" : field, q.s(field));
                }
            }
            return ok(userBean(s, u));
        });
        s.on("POST api/my/logOUt", q -> {
            if (s.user(q) == null) {
                return fail("未登录");
            }
            s.endSession(q);
            return ok(null);
        });
        // The file storage (BaseFileModel): Server keeps the "images" parts and gives their paths
        s.on("POST file/upload/hallsite/image", q -> q.p.has("images") ? json("msg", "上传成功", "data", q.p.get("images")) : json("msg", "没有文件"));
    }

    /**
     * Takes back a busy token (api/app/busyToken) given to the caller: true once per token; false
     * for one never given out, given to another user, or used already.
     */
    static boolean takeBusyToken(Server s, Server.Request q, String token) {
        return s.store.getAsJsonArray("busyTokens").remove(json("token", token, "mobile", mobileOf(s, q)));
    }

    /**
     * The SMS service: makes a code for the mobile (replacing its last one), keeps and logs it.
     * Type 2 (register) is for a new mobile, the others for a registered one.
     */
    static JsonObject sendCode(Server s, String mobile, String type) {
        if ("2".equals(type) == (byMobile(s, mobile) != null)) {
            return fail("2".equals(type) ? "该手机号已注册" : "该手机号未注册");
        }
        JsonArray codes = s.store.getAsJsonArray("smsCodes");
        s.rows("smsCodes").stream().filter(c -> c.get("mobile").getAsString().equals(mobile)).forEach(codes::remove);
        String code = String.format("%06d", new Random().nextInt(1000000));
        codes.add(json("mobile", mobile, "code", code));
        System.out.println("[sms] " + mobile + ": " + code);
        JsonObject sent = ok(null);
        sent.addProperty("msg", "验证码已发送");
        return sent;
    }

    /**
     * Checks the mobile's code; a right one is used up.
     */
    static boolean takeCode(Server s, String mobile, String code) {
        return s.store.getAsJsonArray("smsCodes").remove(json("mobile", mobile, "code", code));
    }

    static String mobileOf(Server s, Server.Request q) {
        JsonObject u = s.user(q);
        return u == null ? "" : u.get("mobile").getAsString();
    }

    static JsonObject byMobile(Server s, String mobile) {
        return s.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    /**
     * A new session for the user, counted among its logins: its token and the user with the default card (LoginModel).
     */
    static JsonObject login(Server s, JsonObject u) {
        u.addProperty("logins", u.has("logins") ? u.get("logins").getAsInt() + 1 : 1);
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
