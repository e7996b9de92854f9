/*
 * Holds a group id string and a long message id. Both are set through setters after default
 * construction, so message_id starts at 0 and group_id at null.
 */
package com.example.jalvilia6.chat.entity;

public class C2g_chat_received_Model {

    private String group_id;
    private long message_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public long getMessage_id() {
        return message_id;
    }

    public void setMessage_id(long message_id) {
        this.message_id = message_id;
    }
}
