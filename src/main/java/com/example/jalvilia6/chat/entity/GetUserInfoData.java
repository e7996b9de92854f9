/*
 * Holds the decoded user/info answer: getCode gives the status text and getData the user. The
 * user's tribes come as a list of Tribe, each with a name and a thumbnail. Every field starts
 * null, and the classes offer only getters.
 */
package com.example.jalvilia6.chat.entity;

import java.util.List;

/**
 * Answer of user/info as the chat's profile screen reads it: code "200" and the user.
 */
public class GetUserInfoData {
    private String code;
    private UserItem data;

    public String getCode() {
        return code;
    }

    public UserItem getData() {
        return data;
    }

    public static class UserItem {
        private String id;
        private String nickname;
        private String avatar;
        private String mark;
        private String seed;
        /**
         * follow_status is held as text, like id and seed, not as a number.
         */
        private String follow_status;
        /**
         * Stays null until filled, so a caller that iterates it must check for null first.
         */
        private List<Tribe> tribe_list;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMark() {
            return mark;
        }

        public String getSeed() {
            return seed;
        }

        public String getFollow_status() {
            return follow_status;
        }

        public List<Tribe> getTribe_list() {
            return tribe_list;
        }
    }

    public static class Tribe {
        private String name;
        private String thumb;

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
