/*
 * Read-only, with no setters, so data and each BannerItem's image stay null unless the response
 * parsing fills them.
 */
package com.example.uefun6.entity;

import java.util.List;

/**
 * Answer of dashboard/carousel_list: the banners of one page.
 */
public class ActivityBannerData {
    private String code;
    private String message;
    private List<BannerItem> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<BannerItem> getData() {
        return data;
    }

    public static class BannerItem {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
