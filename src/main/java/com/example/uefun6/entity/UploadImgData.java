package com.example.uefun6.entity;

/**
 * Answer of the upload: data is the stored file's address.
 */
public class UploadImgData {
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
