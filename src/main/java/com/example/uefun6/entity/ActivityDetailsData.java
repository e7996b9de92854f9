/*
 * Wraps one ActivityDetails under data, next to code and message. Nearly every ActivityDetails
 * field is a string, numbers and times included, so screens parse them themselves. commentTotal
 * and isMeCollection are ints and read 0 when nothing sets them. The nested types hold the
 * category, a user and a list of avatars. isMeCollection is the only field with a setter, so a
 * screen can change it on the object it holds.
 */
package com.example.uefun6.entity;

import java.util.List;

/**
 * Answer of activity/info and index/activity_info: one activity as the viewer sees it. Times are
 * unix seconds; status 1 not started, 2 in progress, 3 ended, 4 cancelled.
 */
public class ActivityDetailsData {
    private String code;
    private String message;
    private ActivityDetails data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ActivityDetails getData() {
        return data;
    }

    public static class ActivityDetails {
        private String id;
        private String name;
        private String thumb;
        private String address;
        private String address_point;
        /**
         * Seconds are kept as text, so parse them before comparing: as strings, "999" sorts after
         * "1000".
         */
        private String start_time;
        private String end_time;
        private String apply_start_time;
        private String apply_end_time;
        private String start_day_of_week;
        /**
         * The apply fields are strings too, so parse them before arithmetic. For example,
         * apply_max_number "50" minus apply_users_total "48" gives 2 only after both are parsed.
         */
        private String apply_price;
        private String apply_type;
        private String apply_limit;
        private String apply_max_number;
        private String apply_users_total;
        /**
         * Compare as text, e.g. "3".equals(getStatus()); a null status fails such a check without
         * throwing.
         */
        private String status;
        private String can_apply;
        private String is_me_apply;
        private String customer_service_contact;
        private String detail;
        /**
         * Unlike the string counts this is an int, so a missing value reads 0 rather than null.
         */
        private int commentTotal;
        private int isMeCollection;
        private Classify_info classify_info;
        private User_Info user;
        /**
         * Null when nothing sets it; nothing here swaps null for an empty list, so check before
         * iterating.
         */
        private List<Recent_apply_user_list> recent_apply_user_list;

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

        public String getAddress_point() {
            return address_point;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getApply_start_time() {
            return apply_start_time;
        }

        public String getApply_end_time() {
            return apply_end_time;
        }

        public String getStart_day_of_week() {
            return start_day_of_week;
        }

        public String getApply_price() {
            return apply_price;
        }

        public String getApply_type() {
            return apply_type;
        }

        public String getApply_limit() {
            return apply_limit;
        }

        public String getApply_max_number() {
            return apply_max_number;
        }

        public String getApply_users_total() {
            return apply_users_total;
        }

        public String getStatus() {
            return status;
        }

        public String getCan_apply() {
            return can_apply;
        }

        public String getIs_me_apply() {
            return is_me_apply;
        }

        public String getCustomer_service_contact() {
            return customer_service_contact;
        }

        public String getDetail() {
            return detail;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public int getIsMeCollection() {
            return isMeCollection;
        }

        /**
         * Changes this object in place, so every screen holding the same ActivityDetails sees the
         * new value without a new request.
         */
        public void setIsMeCollection(int isMeCollection) {
            this.isMeCollection = isMeCollection;
        }

        public Classify_info getClassify_info() {
            return classify_info;
        }

        public User_Info getUser() {
            return user;
        }

        public List<Recent_apply_user_list> getRecent_apply_user_list() {
            return recent_apply_user_list;
        }
    }

    public static class Classify_info {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class User_Info {
        private String id;
        private String avatar;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class Recent_apply_user_list {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
