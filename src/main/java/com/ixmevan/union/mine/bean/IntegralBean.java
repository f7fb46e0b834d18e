package com.ixmevan.union.mine.bean;

/**
 * The answer to the score request: the user's points and frozen points, as text. userInfo may be
 * missing; IntegralActivity then shows 0.00 for both.
 */
public class IntegralBean {

    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class UserInfoBean {
        /**
         * 积分
         */
        private String scroe;
        /**
         * 冻结积分
         */
        private String freezeScroe;

        public String getScroe() {
            return scroe;
        }

        public String getFreezeScroe() {
            return freezeScroe;
        }
    }
}
