package com.example.jalvilia6.chat.entity;

/**
 * The chat server's answer to a one-to-one receipt; code "200" is success.
 */
public class C2c_read_status {
    private String code;

    public String getCode() {
        return code;
    }
}
