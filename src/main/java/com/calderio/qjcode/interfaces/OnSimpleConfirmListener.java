package com.calderio.qjcode.interfaces;

/**
 * Called when a simple dialog is confirmed.
 */
public interface OnSimpleConfirmListener {
    void onSimpleConfirm();
}
