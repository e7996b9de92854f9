package com.example.uefun6.entity;

/**
 * An answer whose data the old screens don't read (create, update, apply, cancel, authorize):
 * only the code and the message.
 */
public class ActivityStateData {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
