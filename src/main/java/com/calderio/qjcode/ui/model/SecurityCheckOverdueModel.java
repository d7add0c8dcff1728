/*
 * Models a response envelope with a success flag, a message and one data record about a
 * security-check bill. The data record nests a plan object and a list of detail rows. Every class
 * is a plain mutable holder with no logic or validation. Callers read success and msg, then go
 * through getData to the plan and the details; each reference field may be null at any level
 * because nothing initialises them.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

/**
 * Implements no interface, unlike the Parcelable sibling models, so it cannot be written into a
 * Parcel as it stands.
 */
public class SecurityCheckOverdueModel {

    private DataBean data;
    /**
     * Primitive boolean, so an absent value reads as false rather than null.
     */
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * DataBean repeats compId, userName, userCode and custUserId from ScPlanBean; the two copies
     * have separate setters, and nothing here keeps them equal.
     */
    public static class DataBean {

        private String remark;
        private String telNum;
        private ScPlanBean scPlan;
        private int compId;
        private String scBillCode;
        private String scDesc;
        private String scPerPhone;
        /**
         * No unit is given for this long anywhere in this class; an unset date reads as 0.
         */
        private long scDate;
        private String userName;
        private String userCode;
        private int scBillId;
        private int custUserId;
        /**
         * Null until setScBillDetail is called; the getter returns the stored list itself, so a
         * caller that changes the returned list changes this record.
         */
        private List<ScBillDetailBean> scBillDetail;

        public String getScDesc() {
            return scDesc;
        }

        public void setScDesc(String scDesc) {
            this.scDesc = scDesc;
        }

        public String getScPerPhone() {
            return scPerPhone;
        }

        public void setScPerPhone(String scPerPhone) {
            this.scPerPhone = scPerPhone;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getScBillCode() {
            return scBillCode;
        }

        public void setScBillCode(String scBillCode) {
            this.scBillCode = scBillCode;
        }

        public long getScDate() {
            return scDate;
        }

        public void setScDate(long scDate) {
            this.scDate = scDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTelNum() {
            return telNum;
        }

        public void setTelNum(String telNum) {
            this.telNum = telNum;
        }

        public ScPlanBean getScPlan() {
            return scPlan;
        }

        public void setScPlan(ScPlanBean scPlan) {
            this.scPlan = scPlan;
        }

        public int getCompId() {
            return compId;
        }

        public void setCompId(int compId) {
            this.compId = compId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getScBillId() {
            return scBillId;
        }

        public void setScBillId(int scBillId) {
            this.scBillId = scBillId;
        }

        public int getCustUserId() {
            return custUserId;
        }

        public void setCustUserId(int custUserId) {
            this.custUserId = custUserId;
        }

        public List<ScBillDetailBean> getScBillDetail() {
            return scBillDetail;
        }

        /**
         * The given list is kept as is, not copied, so later changes the caller makes to it show
         * up here.
         */
        public void setScBillDetail(List<ScBillDetailBean> scBillDetail) {
            this.scBillDetail = scBillDetail;
        }

        public static class ScPlanBean {

            private int compId;
            /**
             * Held as a string and neither parsed nor checked here.
             */
            private String planYearMonth;
            private String userName;
            private String userCode;
            private int scPlanId;
            private String stateCode;
            private int custUserId;

            public int getCompId() {
                return compId;
            }

            public void setCompId(int compId) {
                this.compId = compId;
            }

            public String getPlanYearMonth() {
                return planYearMonth;
            }

            public void setPlanYearMonth(String planYearMonth) {
                this.planYearMonth = planYearMonth;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public int getScPlanId() {
                return scPlanId;
            }

            public void setScPlanId(int scPlanId) {
                this.scPlanId = scPlanId;
            }

            public String getStateCode() {
                return stateCode;
            }

            public void setStateCode(String stateCode) {
                this.stateCode = stateCode;
            }

            public int getCustUserId() {
                return custUserId;
            }

            public void setCustUserId(int custUserId) {
                this.custUserId = custUserId;
            }
        }

        /**
         * Each detail row carries its own scBillId alongside DataBean.scBillId; the model does not
         * require the two to match.
         */
        public static class ScBillDetailBean {

            private int scBillDetailId;
            private int scBillId;
            private String checkItemName;
            private String billItemName;
            /**
             * An int rather than a boolean, so any value can be stored; it reads 0 when unset.
             */
            private int isRepair;
            private String htLevelCode;

            public String getHtLevelCode() {
                return htLevelCode;
            }

            public void setHtLevelCode(String htLevelCode) {
                this.htLevelCode = htLevelCode;
            }

            public int getScBillDetailId() {
                return scBillDetailId;
            }

            public void setScBillDetailId(int scBillDetailId) {
                this.scBillDetailId = scBillDetailId;
            }

            public int getScBillId() {
                return scBillId;
            }

            public void setScBillId(int scBillId) {
                this.scBillId = scBillId;
            }

            public String getCheckItemName() {
                return checkItemName;
            }

            public void setCheckItemName(String checkItemName) {
                this.checkItemName = checkItemName;
            }

            public String getBillItemName() {
                return billItemName;
            }

            public void setBillItemName(String billItemName) {
                this.billItemName = billItemName;
            }

            public int getIsRepair() {
                return isRepair;
            }

            public void setIsRepair(int isRepair) {
                this.isRepair = isRepair;
            }
        }
    }
}
