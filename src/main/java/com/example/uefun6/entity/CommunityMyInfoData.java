/*
 * Holds only code and data. Data carries two Info objects and a list of tribe_list. Because
 * tribe_list extends Info, a tribe has id, name, thumb and group_name plus its own community_id.
 * The chat and home tribe adapters read a tribe's thumb and name.
 */
package com.example.uefun6.entity;

import java.util.List;

/**
 * Answer of self/residential_info as the older screens read it: the user's community, residential
 * area and tribes, each with the name of its chat group.
 */
public class CommunityMyInfoData {
    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Info community_info;
        private Info residential_info;
        private List<tribe_list> tribe_list;

        public Info getCommunity_info() {
            return community_info;
        }

        public Info getResidential_info() {
            return residential_info;
        }

        public List<tribe_list> getTribe_list() {
            return tribe_list;
        }
    }

    public static class Info {
        private String id;
        private String name;
        private String thumb;
        private String group_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getGroup_name() {
            return group_name;
        }
    }

    /**
     * As a subclass of Info, a tribe can be passed wherever an Info is taken; community_id is the
     * only field of its own.
     */
    public static class tribe_list extends Info {
        private String community_id;

        public String getCommunity_id() {
            return community_id;
        }
    }
}
