/*
 * Static access to the single private preferences file "qjcode", read through the App singleton.
 * Plain getters return "", false or 0 for missing keys. Every write goes through apply, so later
 * reads in the same process see the value at once while the disk write happens in the background.
 * Card and user records are flattened into fixed string keys and rebuilt on read. cleanLoginStatus
 * resets the global token and card, stores those cleared values, marks RetrofitManager as logged
 * out and only then posts a LoginStatusEvent.
 */
package com.calderio.qjcode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.base.App;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.event.LoginStatusEvent;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.LoginModel;

import org.greenrobot.eventbus.EventBus;

/**
 * sharedpreferences帮助类<br>
 */
public class PreferencesUtil {
    public static String getString(String name) {
        return getSharedPreferences().getString(name, "");
    }

    /**
     * Looked up on every call rather than cached in a field.
     */
    public static SharedPreferences getSharedPreferences() {
        return App.getInstance().getSharedPreferences("qjcode", Context.MODE_PRIVATE);
    }

    public static String getString(String name, String defaultValue) {
        return getSharedPreferences().getString(name, defaultValue);
    }

    public static Boolean getBoolean(String name) {
        return getSharedPreferences().getBoolean(name, false);
    }

    public static Boolean getBoolean(String name, boolean b) {
        return getSharedPreferences().getBoolean(name, b);
    }

    public static void putString(String name, String value) {
        getSharedPreferences().edit().putString(name, value).apply();
    }

    public static void remove(String name) {
        getSharedPreferences().edit().remove(name).apply();
    }

    /**
     * Takes a boxed Boolean, so a null value throws NullPointerException when it is unboxed for
     * putBoolean.
     */
    public static void putBoolean(String name, Boolean value) {
        getSharedPreferences().edit().putBoolean(name, value).apply();
    }

    public static int getInt(String name) {
        return getSharedPreferences().getInt(name, 0);
    }

    public static int getInt(String name, int defaultValue) {
        return getSharedPreferences().getInt(name, defaultValue);
    }

    public static void putInt(String name, int value) {
        getSharedPreferences().edit().putInt(name, value).apply();
    }

    public static Long getLong(String name) {
        return getSharedPreferences().getLong(name, 0);

    }

    /**
     * A null Long throws NullPointerException on unboxing, just as putBoolean does.
     */
    public static void putLong(String name, Long value) {
        getSharedPreferences().edit().putLong(name, value).apply();
    }

    /**
     * Nothing is written for an empty model. Null fields are stored as "", so getCard reads back
     * "" instead of null. The keys cardName, cardAdd and cardNo must match those in getCard.
     */
    public static void putCard(CardModel cardModel) {
        if (ObjectUtils.isEmpty(cardModel)) {
            return;
        }
        String name = cardModel.getConsName() == null ? "" : cardModel.getConsName();
        String add = cardModel.getConsAddr() == null ? "" : cardModel.getConsAddr();
        String no = cardModel.getConsNo() == null ? "" : cardModel.getConsNo();
        // All three keys go into one editor, so they are applied together.
        getSharedPreferences()
                .edit()
                .putString("cardName", name)
                .putString("cardAdd", add)
                .putString("cardNo", no)
                .apply();
    }

    /**
     * Each null field becomes "" before writing. The six keys must match the ones getUserInfo
     * reads.
     */
    public static void putUserInfo(LoginModel.UserBean userInfo) {
        if (ObjectUtils.isEmpty(userInfo)) {
            return;
        }
        String mobile = userInfo.getMobile() == null ? "" : userInfo.getMobile();
        String userName = userInfo.getUserName() == null ? "" : userInfo.getUserName();
        String nickName = userInfo.getNickName() == null ? "" : userInfo.getNickName();
        String headPortrait = userInfo.getHeadPortrait() == null ? "" : userInfo.getHeadPortrait();
        String dateOfBirth = userInfo.getDateOfBirth() == null ? "" : userInfo.getDateOfBirth();
        String sex = userInfo.getSex() == null ? "" : userInfo.getSex();
        getSharedPreferences()
                .edit()
                .putString("mobile", mobile)
                .putString("userName", userName)
                .putString("nickName", nickName)
                .putString("headPortrait", headPortrait)
                .putString("dateOfBirth", dateOfBirth)
                .putString("sex", sex)
                .apply();
    }

    /**
     * Always returns a new object, never null; missing keys come back as "".
     */
    public static LoginModel.UserBean getUserInfo() {
        LoginModel.UserBean userInfo = new LoginModel.UserBean();
        userInfo.setUserName(getSharedPreferences().getString("userName", ""));
        userInfo.setNickName(getSharedPreferences().getString("nickName", ""));
        userInfo.setMobile(getSharedPreferences().getString("mobile", ""));
        userInfo.setSex(getSharedPreferences().getString("sex", ""));
        userInfo.setHeadPortrait(getSharedPreferences().getString("headPortrait", ""));
        userInfo.setDateOfBirth(getSharedPreferences().getString("dateOfBirth", ""));
        return userInfo;
    }

    /**
     * Returns a new CardModel whose fields are "" when nothing was stored, for example after
     * putCard has skipped an empty model.
     */
    public static CardModel getCard() {
        CardModel cardModel = new CardModel();
        cardModel.setConsNo(getSharedPreferences().getString("cardNo", ""));
        cardModel.setConsName(getSharedPreferences().getString("cardName", ""));
        cardModel.setConsAddr(getSharedPreferences().getString("cardAdd", ""));
        return cardModel;
    }

    /**
     * 清除登录状态<br/>
     *
     * @param isManual 随 LoginStatusEvent 一起发送的标记
     */
    public static void cleanLoginStatus(boolean isManual) {
        // The in-memory globals are reset first, then persisted, so the stored token matches the
        // "" default that getString returns.
        GlobalConfig.TOKEN = "";
        GlobalConfig.GAS_CARD = new CardModel();

        PreferencesUtil.putString("token", GlobalConfig.TOKEN);
        PreferencesUtil.putCard(GlobalConfig.GAS_CARD);

        // The Retrofit login flag is cleared before the event is posted, so subscribers that react
        // to it see a logged-out client.
        RetrofitManager.getInstance().setLogin(false);

        // The first argument, false, is the login state being announced; isManual is forwarded
        // unchanged.
        LoginStatusEvent loginStatusEvent = new LoginStatusEvent(false, isManual);
        EventBus.getDefault().post(loginStatusEvent);
    }

}
