package com.example.jalvilia6.chat.entity;

/**
 * Tells the chat server that a one-to-one message from user_id has arrived.
 */
public class C2c_chat_received_Model {
    private int message_id;
    private long user_id;

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
