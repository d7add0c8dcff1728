/*
 * Models a three-level result: an outer wrapper with a message and a success flag, then a DataBean
 * with bill and customer fields. Beneath the DataBean sit one ScPlanBean and a list of
 * ScBillDetailBean entries. Each level is built separately and attached through its parent's
 * setter. Every class only stores and returns values. Ids and names repeated across levels are
 * separate copies that nothing keeps in step.
 */
package com.calderio.qjcode.ui.model;

import java.util.List;

public class HdNoticeModel {

    /**
     * Null until set, and independent of success.
     */
    private String msg;
    private DataBean data;
    /**
     * Defaults to false, so isSuccess returns false when the flag was never set. Data may still be
     * null when this is true, since nothing ties the two together.
     */
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static, so it is created without an outer HdNoticeModel instance and then attached with
     * setData.
     */
    public static class DataBean {

        /**
         * custUserId and compId are ints here and in ScPlanBean, and both default to 0 when unset.
         */
        private int custUserId;
        /**
         * A long with no conversion here; its unit and epoch are whatever the producer used.
         */
        private long scDate;
        private String telNum;
        private String remark;
        private String scPerPhone;
        private String scBillCode;
        private String scDesc;
        private String userCode;
        /**
         * Also present on each ScBillDetailBean; nothing checks that the detail entries carry the
         * same value.
         */
        private int scBillId;
        private int compId;
        private String userName;
        /**
         * Null unless set, so callers must check it before reading plan fields.
         */
        private ScPlanBean scPlan;
        /**
         * May be null as well as empty, so a reader that iterates it must handle null separately
         * from an empty list.
         */
        private List<ScBillDetailBean> scBillDetail;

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

        public String getTelNum() {
            return telNum;
        }

        public void setTelNum(String telNum) {
            this.telNum = telNum;
        }

        public String getScDesc() {
            return scDesc;
        }

        public void setScDesc(String scDesc) {
            this.scDesc = scDesc;
        }

        public int getCustUserId() {
            return custUserId;
        }

        public void setCustUserId(int custUserId) {
            this.custUserId = custUserId;
        }

        public String getScPerPhone() {
            return scPerPhone;
        }

        public void setScPerPhone(String scPerPhone) {
            this.scPerPhone = scPerPhone;
        }

        public ScPlanBean getScPlan() {
            return scPlan;
        }

        public void setScPlan(ScPlanBean scPlan) {
            this.scPlan = scPlan;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getScBillCode() {
            return scBillCode;
        }

        public void setScBillCode(String scBillCode) {
            this.scBillCode = scBillCode;
        }

        public int getScBillId() {
            return scBillId;
        }

        public void setScBillId(int scBillId) {
            this.scBillId = scBillId;
        }

        public int getCompId() {
            return compId;
        }

        public void setCompId(int compId) {
            this.compId = compId;
        }

        public long getScDate() {
            return scDate;
        }

        public void setScDate(long scDate) {
            this.scDate = scDate;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned list
         * show up in this object.
         */
        public List<ScBillDetailBean> getScBillDetail() {
            return scBillDetail;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible here.
         */
        public void setScBillDetail(List<ScBillDetailBean> scBillDetail) {
            this.scBillDetail = scBillDetail;
        }

        /**
         * Repeats compId, custUserId, userName and userCode from DataBean as its own independent
         * fields; setting them at one level does not update the other.
         */
        public static class ScPlanBean {

            private int compId;
            private int custUserId;
            private String stateCode;
            private int scPlanId;
            /**
             * A plain string; no year-month format is enforced or parsed.
             */
            private String planYearMonth;
            private String userName;
            private String userCode;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getCompId() {
                return compId;
            }

            public void setCompId(int compId) {
                this.compId = compId;
            }

            public String getStateCode() {
                return stateCode;
            }

            public void setStateCode(String stateCode) {
                this.stateCode = stateCode;
            }

            public int getScPlanId() {
                return scPlanId;
            }

            public void setScPlanId(int scPlanId) {
                this.scPlanId = scPlanId;
            }

            public String getPlanYearMonth() {
                return planYearMonth;
            }

            public void setPlanYearMonth(String planYearMonth) {
                this.planYearMonth = planYearMonth;
            }

            public int getCustUserId() {
                return custUserId;
            }

            public void setCustUserId(int custUserId) {
                this.custUserId = custUserId;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }
        }

        /**
         * One entry of DataBean's list; scBillDetailId and scBillId are plain ints that default to
         * 0 when unset.
         */
        public static class ScBillDetailBean {

            private String htLevelCode;
            private String checkItemName;
            private String billItemName;
            private int scBillDetailId;
            /**
             * An int rather than a boolean, so values other than 0 and 1 are stored unchanged.
             */
            private int isRepair;
            private int scBillId;

            public String getBillItemName() {
                return billItemName;
            }

            public void setBillItemName(String billItemName) {
                this.billItemName = billItemName;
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

            public String getHtLevelCode() {
                return htLevelCode;
            }

            public void setHtLevelCode(String htLevelCode) {
                this.htLevelCode = htLevelCode;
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
