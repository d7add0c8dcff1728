package com.calderio.qjcode.http;

import android.os.Handler;
import android.os.Looper;

import com.calderio.qjcode.utils.PreferencesUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Services for file uploads: the same server address, but without the encrypting interceptor,
 * which would turn a multipart body into text.
 */
public class GithubService {

    public static <T> T createRetrofitService(Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(true))
                .build();
        return new Retrofit.Builder()
                .baseUrl(PreferencesUtil.getString("request_address", RetrofitManager.DEFAULT_ADDRESS))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Replies on the main thread, where Retrofit gives them on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(service);
    }
}
