/*
 * Holds three boolean app-state flags, including the arrears and account-meter status, through
 * plain getters and setters. Each flag starts false and changes only through its setter.
 */
package com.calderio.qjcode.entity;

/**
 * app标识
 */

public class AppStatus {

   boolean flag;
    //是否欠费 false未欠费,true欠费
   boolean isArrears;
    //是否有台账表(true)
   boolean haveAccountMeter;
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isArrears() {
        return isArrears;
    }

    public void setArrears(boolean arrears) {
        isArrears = arrears;
    }

    public boolean isHaveAccountMeter() {
        return haveAccountMeter;
    }

    public void setHaveAccountMeter(boolean haveAccountMeter) {
        this.haveAccountMeter = haveAccountMeter;
    }
}
