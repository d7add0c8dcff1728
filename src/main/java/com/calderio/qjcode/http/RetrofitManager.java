package com.calderio.qjcode.http;

import com.calderio.qjcode.security.DataEncryptInterceptor;
import com.calderio.qjcode.utils.PreferencesUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService for the server address the user set (the "request_address" setting). The
 * setting is read on every call, and the service is built again when it or the login flag changes.
 */
public class RetrofitManager {
    /**
     * Used until the user sets an address, so a first start can reach the settings screen.
     */
    static final String DEFAULT_ADDRESS = "https://www.utility.example/";

    private static RetrofitManager instance;

    private boolean isLogin;
    private String baseUrl;
    private ApiService apiService;

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public static ApiService getApiService() {
        return getInstance().apiService();
    }

    public synchronized void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
        apiService = null;
    }

    private synchronized ApiService apiService() {
        String address = PreferencesUtil.getString("request_address", DEFAULT_ADDRESS);
        if (apiService == null || !address.equals(baseUrl)) {
            baseUrl = address;
            // The header interceptor runs first, so the encrypting one has the last word on the
            // token header.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor(isLogin))
                    .addInterceptor(new DataEncryptInterceptor(isLogin))
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(address)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
