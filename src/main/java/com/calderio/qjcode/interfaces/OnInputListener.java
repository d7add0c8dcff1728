package com.calderio.qjcode.interfaces;

/**
 * Receives the text confirmed in an input dialog.
 */
public interface OnInputListener {
    void onConfirm(String content);
}
