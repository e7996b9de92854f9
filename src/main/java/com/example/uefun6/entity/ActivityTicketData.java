package com.example.uefun6.entity;

/**
 * Answer of self/activity/ticket: the ticket's QR text and whether it has been checked in.
 */
public class ActivityTicketData {
    private String code;
    private String message;
    private TicketData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TicketData getData() {
        return data;
    }

    public static class TicketData {
        private String qrcode;
        private String is_check_in;

        public String getQrcode() {
            return qrcode;
        }

        public String getIs_check_in() {
            return is_check_in;
        }
    }
}
