package com.calderio.qjcode.pay.alipay;

/**
 * Result of an Alipay payment; flag 1 is success.
 */
public class AlipayEvbusBean {
    private int flag;

    public int getFlag() {
        return flag;
    }
}
