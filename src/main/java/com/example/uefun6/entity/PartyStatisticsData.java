/*
 * Holds one Statistics object under data, and all six of its values are strings, so a screen must
 * parse each one before any sum or ratio.
 */
package com.example.uefun6.entity;

/**
 * Answer of self/activity_management/statistics: an activity's counts for its organiser.
 */
public class PartyStatisticsData {
    private String code;
    private String message;
    private Statistics data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Statistics getData() {
        return data;
    }

    public static class Statistics {
        private String view_total;
        private String apply_users_total;
        /**
         * Example: check_in_total "30" over apply_users_total "40" gives 0.75 only after both are
         * parsed to numbers.
         */
        private String check_in_total;
        private String collection_total;
        private String comment_total;
        /**
         * Also text; a decimal parse keeps fractional amounts, while Integer.parseInt("1.5")
         * throws.
         */
        private String income;

        public String getView_total() {
            return view_total;
        }

        public String getApply_users_total() {
            return apply_users_total;
        }

        public String getCheck_in_total() {
            return check_in_total;
        }

        public String getCollection_total() {
            return collection_total;
        }

        public String getComment_total() {
            return comment_total;
        }

        public String getIncome() {
            return income;
        }
    }
}
