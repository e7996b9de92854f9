/*
 * Holds a group id string and two int message ids named start and end. The fields start at null
 * and 0 and are filled one by one through the setters.
 */
package com.example.jalvilia6.chat.entity;

public class C2SPullDeliverEvent  {

    private String group_id;
    private int start_message_id;
    private int end_message_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getStart_message_id() {
        return start_message_id;
    }

    public void setStart_message_id(int start_message_id) {
        this.start_message_id = start_message_id;
    }

    public int getEnd_message_id() {
        return end_message_id;
    }

    public void setEnd_message_id(int end_message_id) {
        this.end_message_id = end_message_id;
    }
}
