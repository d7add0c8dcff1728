/*
 * Callbacks for an AlertDialog's creation, showing and dismissal; only the dismissal callback
 * receives no dialog.
 */
package com.calderio.qjcode.dialog.tipdialog;

import android.support.v7.app.AlertDialog;

/**
 * AlertDialog声明周期
 */
public interface DialogLifeCycleListener {
    void onCreate(AlertDialog dialog);
    void onShow(AlertDialog dialog);
    void onDismiss();
}
