package com.example.jalvilia6.chat.entity;

/**
 * The payload of an outgoing message: its text.
 */
public class Msg_data {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "Msg_data{text='" + text + "'}";
    }
}
