/*
 * Decorates an OkHttp request body to report upload progress. contentType and contentLength pass
 * straight through to the wrapped body. writeTo feeds that body a counting sink laid over the real
 * one, so onLoading runs on whatever thread performs the write.
 */
package com.calderio.qjcode.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports each written chunk to the callback's onLoading.
 */
public class FileRequestBody<T> extends RequestBody {
    private final RequestBody requestBody;
    private final RetrofitCallback<T> callback;

    public FileRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing. A body that reports -1 for an unknown length hands -1 to every
        // onLoading call as total.
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are counted only after they have been passed on, so a failing write throws
                // before the count moves. A 20000-byte body written in chunks of 8192, 8192 and
                // 3616 reports written as 8192, then 16384, then 20000.
                super.write(source, byteCount);
                written += byteCount;
                callback.onLoading(total, written);
            }
        });
        requestBody.writeTo(counting);
        // Pushes out bytes still held in the counting buffer. Without it the last chunk might
        // reach neither the real sink nor onLoading.
        counting.flush();
    }
}
