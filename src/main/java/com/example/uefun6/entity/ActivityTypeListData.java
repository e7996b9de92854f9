/*
 * Holds the categories as id and name pairs under data, both strings. data stays null unless the
 * response sets it, so callers check it before iterating.
 */
package com.example.uefun6.entity;

import java.util.List;

/**
 * Answer of activity/classify_index: the activity categories.
 */
public class ActivityTypeListData {
    private String code;
    private String message;
    private List<ActivityTypeItem> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ActivityTypeItem> getData() {
        return data;
    }

    public static class ActivityTypeItem {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
