/*
 * Holds both counts under data as strings. A screen must parse them before any arithmetic, such as
 * total minus remaining to get the places taken.
 */
package com.example.uefun6.entity;

/**
 * Answer of index/activity_surplus_apply_quantity: an activity's places and the places left.
 */
public class ActivityNumberData {
    private String code;
    private String message;
    private NumberData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public NumberData getData() {
        return data;
    }

    public static class NumberData {
        private String apply_max_number;
        private String surplus_apply_quantity;

        public String getApply_max_number() {
            return apply_max_number;
        }

        public String getSurplus_apply_quantity() {
            return surplus_apply_quantity;
        }
    }
}
