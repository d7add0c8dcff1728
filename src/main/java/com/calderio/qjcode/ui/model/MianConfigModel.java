/*
 * Holds four on/off switches as ints read through getters. The rule that 1 means on is not checked
 * here, so any other value reaches callers unchanged.
 */
package com.calderio.qjcode.ui.model;

/**
 * Switches of the company's app configuration, 1 meaning on.
 */
public class MianConfigModel {
    private int isOpenPayment;
    private int isOpenScanCode;
    private int isOpenServicePhone;
    private int isOpenConsultation;

    public int getIsOpenPayment() {
        return isOpenPayment;
    }

    public int getIsOpenScanCode() {
        return isOpenScanCode;
    }

    public int getIsOpenServicePhone() {
        return isOpenServicePhone;
    }

    public int getIsOpenConsultation() {
        return isOpenConsultation;
    }
}
