package com.example.jalvilia6.chat.entity;

/**
 * The chat server's answer to a group receipt; code 200 is success.
 */
public class C2g_read_status_Model {
    private int code;

    public int getCode() {
        return code;
    }
}
