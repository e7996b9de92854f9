/*
 * A page of ActivityItem under data. Besides the fields a list row shows, each item carries
 * user_id and is_check_in, and every field, counts and times included, is a string.
 */
package com.example.uefun6.entity;

import java.util.List;

/**
 * Answer of self/activity_management/index: one page of the activities a user organises or has
 * signed up for.
 */
public class MyPartyListData {
    private String code;
    private String message;
    private List<ActivityItem> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ActivityItem> getData() {
        return data;
    }

    public static class ActivityItem {
        private String id;
        private String user_id;
        private String name;
        private String thumb;
        private String address;
        private String start_time;
        private String status;
        /**
         * A count kept as text; Integer.parseInt throws NumberFormatException if it isn't a
         * number.
         */
        private String apply_users_total;
        /**
         * A string, so its value is compared as text.
         */
        private String is_check_in;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getApply_users_total() {
            return apply_users_total;
        }

        public String getIs_check_in() {
            return is_check_in;
        }
    }
}
