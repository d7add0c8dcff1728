/*
 * Adds fixed JSON, domain and client headers to every outgoing OkHttp request. A flag fixed at
 * construction decides whether the GlobalConfig token header is attached or stripped.
 */
package com.calderio.qjcode.http;

import com.calderio.qjcode.config.GlobalConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * token 拦截器
 */

public class HeaderInterceptor implements Interceptor {
    boolean isLogin;

    public HeaderInterceptor(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "application/json; charset=UTF-8");
        builder.addHeader("accept", "application/json");
        builder.addHeader("fromDomainId", "2");
        builder.addHeader("domainId", "2");
        builder.addHeader("part", "APP");
        if (isLogin) {
            builder.addHeader("token", GlobalConfig.TOKEN);
        } else {
            // Without login, any token header already present on the request is removed, so none
            // is sent.
            builder.removeHeader("token");
        }
        return chain.proceed(builder.build());
    }

}
