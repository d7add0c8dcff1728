package com.calderio.qjcode.config;

import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.CardUserInfo;
import com.calderio.qjcode.utils.PreferencesUtil;

/**
 * State shared by the whole app while it runs. The login token, the company and the current card
 * start from what the last session saved.
 */
public class GlobalConfig {
    public static String TOKEN = PreferencesUtil.getString("token");
    public static String DOMAINID = PreferencesUtil.getString("domainId");
    public static CardModel GAS_CARD = PreferencesUtil.getCard();
    public static CardUserInfo USER_INFO;
    /**
     * The server's RSA public key and secret, received at start-up by StartAppActivity.
     */
    public static String SERVER_PUBLIC_KEY = "";
    public static String SERVER_SECRET = "";
    public static String City = "";
    public static String CityCode = "";
    /**
     * The last located position, in WGS-84.
     */
    public static double latitude;
    public static double longitude;
}
