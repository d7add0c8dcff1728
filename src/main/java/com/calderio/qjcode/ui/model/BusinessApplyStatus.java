/*
 * Wraps one boolean flag, package-visible and false until set, exposed through isFlag and setFlag.
 */
package com.calderio.qjcode.ui.model;

public class BusinessApplyStatus {
    /**
     * flag
     */
    boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
