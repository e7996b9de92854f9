/*
 * Holds one ActivityItem under data with the newest version, its download address and the force
 * flag, all as strings.
 */
package com.example.uefun6.entity;

/**
 * Answer of index/app_update: the newest Android version and where to get it.
 */
public class ActivityUpdateData {
    private String code;
    private String message;
    private ActivityItem data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ActivityItem getData() {
        return data;
    }

    public static class ActivityItem {
        /**
         * Compared by string order, "1.10" comes before "1.9", so compare versions by their number
         * parts.
         */
        private String android_version;
        private String android_download_url;
        /**
         * This is a string, not a boolean, so its value is compared as text.
         */
        private String android_force_update;

        public String getAndroid_version() {
            return android_version;
        }

        public String getAndroid_download_url() {
            return android_download_url;
        }

        public String getAndroid_force_update() {
            return android_force_update;
        }
    }
}
