/*
 * Carries one chat row: the six-argument constructor fills what the row shows, and the setters add
 * the ids and date that a group message needs. The no-argument constructor leaves type 0, which
 * marks a received message, and messageClass 0.
 */
package com.example.jalvilia6.chat.entity;

/**
 * One row of a chat list: type 0 a received message, type 1 one the user sent, with the sender's
 * head, name and id and, for group chats, the group, message id and date.
 */
public class Msg {
    private String content;
    private int type;
    private String headUrl;
    private String username;
    private String uid;
    /**
     * Set only by the six-argument constructor; no setter exists.
     */
    private int messageClass;
    /**
     * Kept apart from uid; the six-argument constructor fills uid but not this.
     */
    private String user_id;
    private String group_id;
    private String postdateChat;
    private String message_id;

    public Msg() {
    }

    /**
     * Leaves user_id, group_id, postdateChat and message_id null until their setters run.
     */
    public Msg(String content, int type, String headUrl, String username, String uid, int messageClass) {
        this.content = content;
        this.type = type;
        this.headUrl = headUrl;
        this.username = username;
        this.uid = uid;
        this.messageClass = messageClass;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getMessageClass() {
        return messageClass;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getPostdateChat() {
        return postdateChat;
    }

    /**
     * Stored as given, as text, without parsing.
     */
    public void setPostdateChat(String postdateChat) {
        this.postdateChat = postdateChat;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }
}
