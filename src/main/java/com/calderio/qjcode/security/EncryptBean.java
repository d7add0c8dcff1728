package com.calderio.qjcode.security;

/**
 * An encrypted reply: the RSA encrypted AES key and the data.
 */
public class EncryptBean {
    private String aesKey;
    private String data;

    public String getAesKey() {
        return aesKey;
    }

    public String getData() {
        return data;
    }
}
