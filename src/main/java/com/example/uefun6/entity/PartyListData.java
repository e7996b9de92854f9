/*
 * ActivityListData subclasses this without adding anything, so the home answer and the category
 * answer parse into the same ActivityItem. Every item field is a string, and data stays null until
 * set.
 */
package com.example.uefun6.entity;

import java.util.List;

/**
 * Answer of index/activity_index for the category lists and the search: one page of activities.
 */
public class PartyListData {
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
        private String name;
        private String thumb;
        private String address;
        private String start_time;
        /**
         * A string that is shown or parsed by the caller; compared as strings, "10" comes before
         * "9".
         */
        private String apply_price;

        public String getId() {
            return id;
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

        public String getApply_price() {
            return apply_price;
        }
    }
}
