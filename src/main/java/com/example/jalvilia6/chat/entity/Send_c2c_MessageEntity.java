/*
 * Holds an outgoing one-to-one message: a group id, the target user id, type and class codes, a
 * uuid and a Msg_data body. Every value is set through the setters, and until then the boxed
 * Integer fields read null and to_user_id reads 0.
 */
package com.example.jalvilia6.chat.entity;

public class Send_c2c_MessageEntity {
    private Integer group_id;
    private long to_user_id;
    private Integer message_type;
    private String message_uuid;
    private Integer message_class;
    private Msg_data  message_data;
    public Integer getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    public Integer getMessage_type() {
        return message_type;
    }

    public void setMessage_type(Integer message_type) {
        this.message_type = message_type;
    }

    public String getMessage_uuid() {
        return message_uuid;
    }

    public void setMessage_uuid(String message_uuid) {
        this.message_uuid = message_uuid;
    }

    public Integer getMessage_class() {
        return message_class;
    }

    public void setMessage_class(Integer message_class) {
        this.message_class = message_class;
    }

    public Msg_data getMessage_data() {
        return message_data;
    }

    public void setMessage_data(Msg_data message_data) {
        this.message_data = message_data;
    }


    /**
     * Each assignment copies a field onto itself, so every field keeps its default value and the
     * object starts empty.
     */
    public  Send_c2c_MessageEntity()
    {
        this.to_user_id=to_user_id;
        this.message_type=message_type;
        this.message_uuid=message_uuid;
        this.message_class=message_class;
        this.message_data=message_data;
    }

}
