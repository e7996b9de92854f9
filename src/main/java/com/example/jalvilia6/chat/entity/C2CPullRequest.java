package com.example.jalvilia6.chat.entity;

/**
 * Asks the chat server for the messages of a group ("0" for one-to-one chat), from offset, at most
 * limit of them.
 */
public class C2CPullRequest {
    private String group_id;
    private int offset;
    private int limit;

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        return "C2CPullRequest{group_id='" + group_id + "', offset=" + offset + ", limit=" + limit + '}';
    }
}
