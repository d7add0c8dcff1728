/*
 * Pairs a codeValue string with a codeName string, both only read through getters.
 */
package com.calderio.qjcode.ui.model;

/**
 * A code and its name.
 */
public class TradeCodeBean {
    private String codeValue;
    private String codeName;

    public String getCodeValue() {
        return codeValue;
    }

    public String getCodeName() {
        return codeName;
    }
}
