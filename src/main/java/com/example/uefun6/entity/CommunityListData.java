/*
 * Unlike most answers here it has no message field, only code and a list of Community, each an id
 * and a name held as strings.
 */
package com.example.uefun6.entity;

import java.util.List;

/**
 * Answer of community/near_me_index: the communities near the user.
 */
public class CommunityListData {
    private String code;
    private List<Community> data;

    public String getCode() {
        return code;
    }

    public List<Community> getData() {
        return data;
    }

    public static class Community {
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
