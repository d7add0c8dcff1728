/*
 * Describes one arrears item: a name, an amount, two boolean states and an int flag. Every
 * constructor sets the cancel state. isCheck stays true unless the five-argument constructor sets
 * it, and flag stays 0 with the three-argument constructor.
 */
package com.calderio.qjcode.entity;

/**
 * 欠费实体类
 */

public class ArrearageEntity {
    String arrearageName; //欠费名字
    double arrearageFee;//欠费金额
    /**
     * Both booleans start true. These initializers run before any constructor body, so a
     * constructor only overrides the ones it assigns.
     */
    boolean isCheck=true;
    boolean isCanle=true;
    int flag;

    public ArrearageEntity(String arrearageName, double arrearageFee, boolean isCanle) {
        this.arrearageName = arrearageName;
        this.arrearageFee = arrearageFee;
        this.isCanle = isCanle;
    }
    public ArrearageEntity(String arrearageName, double arrearageFee, boolean isCanle,int flag) {
        this.arrearageName = arrearageName;
        this.arrearageFee = arrearageFee;
        this.isCanle = isCanle;
        this.flag = flag;
    }

    public ArrearageEntity(String arrearageName, double arrearageFee, boolean isCheck, boolean isCanle,int flag) {
        this.arrearageName = arrearageName;
        this.arrearageFee = arrearageFee;
        this.isCheck = isCheck;
        this.isCanle = isCanle;
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public boolean isCanle() {
        return isCanle;
    }

    public void setCanle(boolean canle) {
        isCanle = canle;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns an empty string instead of null, so callers can display or compare the name without
     * a null check.
     */
    public String getArrearageName() {
        return arrearageName==null?"":arrearageName;
    }

    public void setArrearageName(String arrearageName) {
        this.arrearageName = arrearageName;
    }

    public double getArrearageFee() {
        return arrearageFee;
    }

    public void setArrearageFee(double arrearageFee) {
        this.arrearageFee = arrearageFee;
    }
}
