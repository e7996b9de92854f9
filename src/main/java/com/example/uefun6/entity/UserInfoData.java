/*
 * Nests the profile two levels deep, data then user_info, so a reader checks both getData() and
 * getUser_info() for null before reading nickname, avatar, sex or introduce.
 */
package com.example.uefun6.entity;

/**
 * Answer of self/info and self/update_user_info_fields as the profile screens read it.
 */
public class UserInfoData {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private User_info user_info;

        public User_info getUser_info() {
            return user_info;
        }
    }

    public static class User_info {
        private String nickname;
        private String avatar;
        /**
         * A string, so its codes are compared as text.
         */
        private String sex;
        private String introduce;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
