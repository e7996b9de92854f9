/*
 * Holds the fields of a one-to-one chat message: the target user id, a message uuid, integer class
 * and type codes, and the message body as a string. It is a plain mutable bean with only the
 * default constructor, so every field starts at 0 or null until its setter is called.
 */
package com.example.jalvilia6.chat.entity;

public class C2C_chat_Model  {

    private long to_user_id;
    private String message_uuid;
    private int message_class;
    private int message_type;
    private String message_data;

    public long getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getMessage_uuid() {
        return message_uuid;
    }

    public void setMessage_uuid(String message_uuid) {
        this.message_uuid = message_uuid;
    }

    public int getMessage_class() {
        return message_class;
    }

    public void setMessage_class(int message_class) {
        this.message_class = message_class;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getMessage_data() {
        return message_data;
    }

    public void setMessage_data(String message_data) {
        this.message_data = message_data;
    }
}
