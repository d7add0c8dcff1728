/*
 * Wraps each OkHttp call in a hybrid encryption scheme. A fresh random AES key encrypts POST
 * bodies, and that key is itself RSA-encrypted with the server's public key and sent alongside the
 * data as a JSON envelope. Other requests, and POSTs whose URL contains "website", go out with
 * only the shared headers and URL rewrite from addHeader. On a 200 response the body is parsed as
 * an envelope; if it carries an aesKey, the app's private key recovers that AES key and the data
 * field is decrypted back into plain JSON for the next interceptor. QjEncryptUtils supplies the
 * AES and Base64 steps and RsaUtil the RSA steps.
 */
package com.calderio.qjcode.security;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.utils.Constant;
import com.calderio.qjcode.utils.GsonUtils;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class DataEncryptInterceptor implements Interceptor {

    /**
     * Public half of the app's key pair, read once at class load from the static 1024-bit pair
     * held by QjEncryptUtils.
     */
    public static String appPublicKeyStr = QjEncryptUtils.getPublicKey();

    /**
     * Matching private half; it is package-private so QjEncryptUtils.decryptDataString can read
     * it, and here it unwraps the AES key a response carries.
     */
    static String appPrivateKey = QjEncryptUtils.getPrivateKey();

    boolean isLogin = false;

    public DataEncryptInterceptor(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String bodyStr;
        Request request;
        //媒体类型
        MediaType contentType = MediaType.parse("application/json; charset=UTF-8");
        //生成一个随机AES密钥
        String randomAESKey = QjEncryptUtils.generateAESKey();

        // The AES key is 8 random bytes written as 16 hex characters, so its UTF-8 bytes make a
        // 16-byte key that fits in one 117-byte RSA block. The wrapped key stays empty when no
        // server public key is configured.
        String rsaKey = "";
        if (!StringUtils.isTrimEmpty(GlobalConfig.SERVER_PUBLIC_KEY)) {
            //使用服务器配置的非对称密钥将AES的密钥进行加密处理
            rsaKey = RsaUtil.encryptByPublicKey(randomAESKey.getBytes("utf-8"), GlobalConfig.SERVER_PUBLIC_KEY);
        }

        // Only POST calls whose URL lacks "website" get their body rewritten; everything else
        // takes the header-only branch below.
        if ("POST".endsWith(originalRequest.method()) && !originalRequest.url().toString().contains("website")) {//post请求时对参数加密处理
            RequestBody requestBody = originalRequest.body();
            Buffer buffer = new Buffer();
            // Writes the original body into memory so its text can be re-encoded.
            requestBody.writeTo(buffer);
            bodyStr = buffer.readUtf8();
            buffer.close();
            Log.i("PBPBPB_Request_str", originalRequest.url() + " <--url--> ");
            if (!StringUtils.isTrimEmpty(GlobalConfig.SERVER_PUBLIC_KEY)) {
                //对请求参数用AES密钥进行对称加密
                bodyStr = QjEncryptUtils.encryptAES(randomAESKey, bodyStr);
            }
            //加密的所有参数
            ReqRsaKeyBean bean = new ReqRsaKeyBean(bodyStr, rsaKey);
            // Without a server key the original text goes out unchanged. With one, the body is the
            // JSON of ReqRsaKeyBean, holding the Base64 AES ciphertext and the Base64 RSA-wrapped
            // key. Either way the content type is JSON.
            RequestBody newRequestBody = RequestBody.create(contentType, StringUtils.isTrimEmpty(GlobalConfig.SERVER_PUBLIC_KEY) ? bodyStr : GsonUtils.gsonBuilder.create().toJson(bean));
            // addHeader may also prefix the URL path, and method() swaps in the new body while
            // keeping the original method.
            request = addHeader(originalRequest)
                    .method(originalRequest.method(), newRequestBody)
                    .build();
        } else {//GET请求不加密处理
            //拿到原始的请求链接
            HttpUrl httpUrl = originalRequest.url();
            Log.i("PBPBPB_Request_str", originalRequest.url() + " <-走的未加密(GET 或者 WebSite)-url和请求参数--> ");//未加密
            request = addHeader(originalRequest)
                    .url(httpUrl)
                    .build();
        }
        Response originalResponse = chain.proceed(request);

        // Only 200 responses are inspected; other status codes pass through with their body
        // unread.
        if (originalResponse.code() == 200) {
            ResponseBody responseBody = originalResponse.body();
            // string() consumes the body, so a new ResponseBody has to be built before the
            // response is handed on.
            String str = responseBody.string();
            responseBody.close();
            EncryptBean encryptBean = null;
            // A parse failure, such as a non-JSON body, is swallowed, leaving encryptBean null so
            // the text takes the unencrypted path.
            try {
                encryptBean = GsonUtils.gsonBuilder.create().fromJson(str, EncryptBean.class);
            } catch (Exception e) {

            }
            // A body without an aesKey is treated as plain and re-wrapped unchanged.
            if (encryptBean == null || StringUtils.isTrimEmpty(encryptBean.getAesKey())) {//没有对称密钥时直接原样返回
                //返回给下个拦截器处理
                responseBody = ResponseBody.create(contentType, str);
                originalResponse = originalResponse.newBuilder()
                        .body(responseBody)
                        .build();
                originalResponse.close();
                return originalResponse;
            }

            //先使用应用私钥非对称解密出AES密钥
            byte[] decryptByte = RsaUtil.decryptByPrivateKey(QjEncryptUtils.base64Decode(encryptBean.getAesKey().getBytes()), appPrivateKey);

            // aesKey is Base64 RSA ciphertext that the app private key turns back into raw AES key
            // bytes; data is Base64 AES ciphertext decrypted with those bytes.
            str = QjEncryptUtils.decryptAES(decryptByte, encryptBean.getData());

            Log.i("PBPBPB_Response_str", originalRequest.url() + "<--url和结果-->" + str);
            //重新赋值body
            responseBody = ResponseBody.create(contentType, str);
            originalResponse = originalResponse.newBuilder()
                    .body(responseBody)
                    .build();
        }

        return originalResponse;
    }

    /**
     * Copies the original request, adds the JSON and identification headers, and sets the token
     * header according to the stored user.
     */
    private Request.Builder addHeader(Request originalRequest) {

        Request.Builder requestBuilder = originalRequest.newBuilder();
        if (!TextUtils.isEmpty(Constant.DefaultValue)) {
            List<String> originalSegments = originalRequest.url().pathSegments();
            List<String> newSegments = new ArrayList<>(originalSegments);
            newSegments.add(0, Constant.DefaultValue);

            HttpUrl.Builder newUrlBuilder = originalRequest.url().newBuilder();
            // Appending one segment first lengthens the path, so setPathSegment can then write the
            // shifted list into every index. For example, /a/b with prefix p becomes /a/b/p and
            // then /p/a/b.
            newUrlBuilder.addPathSegment(Constant.DefaultValue);
            for (int i = 0; i < newSegments.size(); i++) {
                String segment = newSegments.get(i);
                newUrlBuilder.setPathSegment(i, segment);
            }
            HttpUrl updatedUrl = newUrlBuilder.build();
            requestBuilder.url(updatedUrl);

        }
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("Accept", "application/json")
                .addHeader("domainId", GlobalConfig.DOMAINID)
                .addHeader("fromDomainId", "2")
                .addHeader("part", "APP")
                .addHeader("secret", GlobalConfig.SERVER_SECRET);

        // The token is sent only when the stored user has a non-blank mobile number; otherwise any
        // token header copied from the original request is removed.
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            requestBuilder.addHeader("token", GlobalConfig.TOKEN);
        } else {
            requestBuilder.removeHeader("token");
        }

        return requestBuilder;
    }
}
