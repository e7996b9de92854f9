/*
 * Gathers two sets of fields in one bean. One set is group_id, start and end message ids,
 * community_1, offset and limit; the other is to_group_id, type and class codes, a uuid and a
 * Msg_data body. The field declarations are spread between the accessors, but Java initialises all
 * fields before the constructor body runs, so where they appear does not matter.
 */
package com.example.jalvilia6.chat.entity;

public class Send_c2g_MessageEntity {

    private String group_id;
    private int start_message_id;
    private int end_message_id;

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

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getCommunity_1() {
        return community_1;
    }

    public void setCommunity_1(String community_1) {
        this.community_1 = community_1;
    }

    private String community_1;
    private int offset;

    private int limit;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        // Only to_group_id, message_type, message_class, message_uuid and message_data appear
        // here. The uuid is quoted, and the others print as their own toString or as null.
        return "Send_c2g_MessageEntity{" +
                "to_group_id=" + to_group_id +
                ", message_type=" + message_type +
                ", message_class=" + message_class +
                ", message_uuid='" + message_uuid + '\'' +
                ", message_data=" + message_data +
                '}';

    }
    public String getTo_group_id() {
        return to_group_id;
    }

    public void setTo_group_id(String to_group_id) {
        this.to_group_id = to_group_id;
    }

    public Integer getMessage_type() {
        return message_type;
    }

    public void setMessage_type(Integer message_type) {
        this.message_type = message_type;
    }

    public Integer getMessage_class() {
        return message_class;
    }

    public void setMessage_class(Integer message_class) {
        this.message_class = message_class;
    }

    public String getMessage_uuid() {
        return message_uuid;
    }

    public void setMessage_uuid(String message_uuid) {
        this.message_uuid = message_uuid;
    }

    public Msg_data getMessage_data() {
        return message_data;
    }

    public void setMessage_data(Msg_data message_data) {
        this.message_data = message_data;
    }


    private String to_group_id;
    private Integer message_type;
    private Integer message_class;
    private String message_uuid;
    private Msg_data  message_data;


    /**
     * Each assignment copies a field onto itself, so every field keeps its default: null for the
     * object fields and 0 for the int fields.
     */
    public  Send_c2g_MessageEntity()
    {
        this.to_group_id=to_group_id;
        this.message_type=message_type;
        this.message_class=message_class;
        this.message_uuid=message_uuid;
        this.message_data=message_data;
    }

}
