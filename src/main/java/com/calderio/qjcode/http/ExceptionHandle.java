/*
 * Turns any Throwable from a network call into a ResponeThrowable that carries an int code and a
 * user-facing message. HTTP errors keep the response status as the code, and a ServerException
 * passes its own code and message through. Every other recognised failure type gets one of the
 * ERROR constants. All built-in messages are the same generic "network is poor, try again later"
 * text, and only unlisted HTTP statuses append their number to it.
 */
package com.calderio.qjcode.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionHandle {
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;



    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Every switch branch below overwrites the HTTP_ERROR code set here, so an
            // HttpException result carries the real response status, such as 404, rather than
            // 1003.
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                // Statuses 401, 404, 408, 504 and 500 share one outcome: the generic message with
                // no number appended.
                case UNAUTHORIZED:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                    ex.message = "网络不给力，请稍后重试";
                    ex.code = httpException.code();
                    break;
                // 403 is listed on its own but ends up with exactly the same code and message as
                // the group above.
                case FORBIDDEN:
                    ex.message = "网络不给力，请稍后重试";
                    ex.code = httpException.code();
                    break;
                default:
                    // 其余状态码在提示中附带状态码
                    ex.code = httpException.code();
                    // For example, a 502 response reaches this branch and yields code 502 with the
                    // generic message followed by "：502".
                    ex.message = "网络不给力，请稍后重试：" + ex.code;
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            // The code and message set on the ServerException are copied as they are, so no ERROR
            // constant applies here.
            ServerException resultException = (ServerException) e;
            ResponeThrowable ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and Android parse failures are all reported as PARSE_ERROR (1001).
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "网络不给力，请稍后重试";
            return ex;
        } else if (e instanceof ConnectException) {
            // A failed connection attempt maps to NETWORD_ERROR (1002).
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "网络不给力，请稍后重试";
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            // A failed TLS handshake maps to SSL_ERROR (1005).
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "网络不给力，请稍后重试";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            // Both this Apache connect timeout and the socket timeout below map to TIMEOUT_ERROR
            // (1006).
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络不给力，请稍后重试";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);

            ex.message = "网络不给力，请稍后重试";
            return ex;
        } else {
            // A null argument also lands here, because every instanceof test is false for null, so
            // the result wraps a null cause with UNKNOWN (1000).
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "网络不给力，请稍后重试";
            return ex;
        }
    }

    /**
     * Carries a code and message that handleException copies into its result.
     */
    public class ServerException extends RuntimeException {
        public int code;
        public String message;
    }

    /**
     * Callers should read the public message field, because it is separate from getMessage(),
     * which is derived from the wrapped cause.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        /**
         * The throwable becomes the cause, and message stays null until the caller assigns it.
         */
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * 约定异常
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 链接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

    }
}
