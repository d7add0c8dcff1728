/*
 * Event carrying a login flag and an isRes flag, both changeable through setters. The one-argument
 * constructor leaves isRes at its default of false.
 */
package com.calderio.qjcode.event;

public class LoginStatusEvent   {
    boolean isLogin;
    boolean isRes;

    public LoginStatusEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public LoginStatusEvent(boolean isLogin,boolean isRes) {
        this.isLogin = isLogin;
        this.isRes = isRes;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isRes() {
        return isRes;
    }

    public void setRes(boolean res) {
        isRes = res;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
