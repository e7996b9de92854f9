package com.example.uefun6.entity;

import java.util.List;

/**
 * A list of people of an activity: participants, checked-in or not, administrators, found users.
 * Each entry has its own id (the sign-up or administrator record) and its user.
 */
public class ActivityStatisticsData {
    private String code;
    private String message;
    private List<ActivityDetails> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ActivityDetails> getData() {
        return data;
    }

    public static class ActivityDetails {
        private String id;
        private Userinfo user;

        public String getId() {
            return id;
        }

        public Userinfo getUser() {
            return user;
        }
    }

    public static class Userinfo {
        private String id;
        private String avatar;
        private String nickname;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
