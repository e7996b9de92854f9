package com.example.jalvilia6.chat.entity;

/**
 * Tells the chat server that user uid has read a one-to-one message of user_id.
 */
public class C2c_read_Send_Model {
    private int uid;
    private Message_data message_data;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setMessage_data(Message_data message_data) {
        this.message_data = message_data;
    }

    public static class Message_data {
        private int message_id;
        private String user_id;

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
