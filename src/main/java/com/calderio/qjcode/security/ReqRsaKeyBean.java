package com.calderio.qjcode.security;

/**
 * Request body: the (encrypted) data and the RSA encrypted key.
 */
public class ReqRsaKeyBean {
    private String data;
    private String key;

    public ReqRsaKeyBean(String data, String key) {
        this.data = data;
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public String getKey() {
        return key;
    }
}
