package com.calderio.qjcode.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A Retrofit callback that also hears the upload progress of a FileRequestBody. Replies with an
 * HTTP error status go to onFailure.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Bytes written so far out of total.
     */
    public void onLoading(long total, long progress) {
    }
}
