/*
 * Parsed login reply: the token string and a nested UserBean profile. The file also holds three
 * nested types that no field of LoginModel refers to: AdBean, OtherNoticeBean and StopNoticeBean.
 */
package com.calderio.qjcode.ui.model;

/**
 * Reply of a login: the token and the user.
 */
public class LoginModel {
    private String token;
    /**
     * Null if the reply carries no user object, so callers must check it before reading profile
     * fields.
     */
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Profile of the logged-in user. The name, nickname, mobile, sex, portrait and birth date
     * fields have setters, so a caller can update a held copy. domainId and defaultCasCode are set
     * only by parsing.
     */
    public static class UserBean {
        private String userName;
        private String nickName;
        private String mobile;
        private String sex;
        private String headPortrait;
        private String dateOfBirth;
        /**
         * A Long, not a long, so it is null when the reply has none. Unboxing it into a long then
         * throws NullPointerException.
         */
        private Long domainId;
        private CardModel defaultCasCode;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public Long getDomainId() {
            return domainId;
        }

        public CardModel getDefaultCasCode() {
            return defaultCasCode;
        }
    }

    public static class AdBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }

    /**
     * Has no fields, so every key inside such an object is ignored when parsing.
     */
    public static class OtherNoticeBean {
    }

    public static class StopNoticeBean {
        private long id;
        private String title;
        private String summaryInfo;
        private String info;
        private String createUser;
        private String createTime;
        /**
         * An int, so a missing reading count parses as 0.
         */
        private int reading;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummaryInfo() {
            return summaryInfo;
        }

        public String getInfo() {
            return info;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReading() {
            return reading;
        }
    }
}
