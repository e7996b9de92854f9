/*
 * Models one group chat message: its group id, numeric id, class and type codes, sender id, uuid
 * and send time, plus the sender as a nested User and the body as a nested MsgData. All numeric
 * fields are boxed Integers, so each can be null where a primitive would read 0. User and MsgData
 * are inner classes, not static ones, so each instance has to be created from an existing
 * C2g_chat, as in chat.new User(...).
 */
package com.example.jalvilia6.chat.entity;

public class C2g_chat {

    private String group_id;
    private Integer message_id;
    private Integer message_class;
    private String user_id;
    private String message_uuid;
    private Integer message_type;
    private Integer send_at;
    private User user;
    private MsgData message_data;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and nested objects are not, and
        // a null field prints as the word null. The nested User and MsgData print through their
        // own toString, so printing a message prints the sender and body too.
        return "C2g_chat{" +
                "group_id='" + group_id + '\'' +
                ", message_id=" + message_id +
                ", message_class=" + message_class +
                ", user_id='" + user_id + '\'' +
                ", message_uuid='" + message_uuid + '\'' +
                ", message_type=" + message_type +
                ", send_at=" + send_at +
                ", user=" + user +
                ", message_data=" + message_data +
                '}';
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public Integer getMessage_id() {
        return message_id;
    }

    public void setMessage_id(Integer message_id) {
        this.message_id = message_id;
    }

    public Integer getMessage_class() {
        return message_class;
    }

    public void setMessage_class(Integer message_class) {
        this.message_class = message_class;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMessage_uuid() {
        return message_uuid;
    }

    public void setMessage_uuid(String message_uuid) {
        this.message_uuid = message_uuid;
    }

    public Integer getMessage_type() {
        return message_type;
    }

    public void setMessage_type(Integer message_type) {
        this.message_type = message_type;
    }

    public Integer getSend_at() {
        return send_at;
    }

    public void setSend_at(Integer send_at) {
        this.send_at = send_at;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public MsgData getMessage_data() {
        return message_data;
    }

    public void setMessage_data(MsgData message_data) {
        this.message_data = message_data;
    }

    /**
     * Copies the nine arguments, in order, into the matching fields without any null checks.
     */
    public   C2g_chat(String group_id, Integer message_id, Integer message_class, String user_id, String message_uuid, Integer message_type
                       , Integer send_at, User user, MsgData message_data)
    {
        this.group_id=group_id;
        this.message_id=message_id;
        this.message_class=message_class;
        this.user_id=user_id;
        this.message_uuid=message_uuid;
        this.message_type=message_type;
        this.send_at=send_at;
        this.user=user;
        this.message_data=message_data;
    }


    /**
     * Sender of a group message, holding a numeric id, a nickname and an avatar string. As an
     * inner class it keeps a reference to the C2g_chat it was created from.
     */
    public  class User
    {
        private Integer id;
        private String nickname;
        private String avatar;

        @Override
        public String toString() {
            return "User{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Sets all three fields at once, and this is the only constructor, so there is no
         * no-argument form.
         */
        public User(Integer id, String nickname, String avatar)
        {
            this.id=id;
            this.nickname=nickname;
            this.avatar=avatar;
        }
    }

    /**
     * Message body with a text string and a url string. Like User, it is an inner class tied to
     * the enclosing C2g_chat.
     */
    public class MsgData
    {
        private String text;
        private String url;

        @Override
        public String toString() {
            return "MsgData{" +
                    "text='" + text + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Copies text and url as given, so a body built without one of them keeps null there.
         */
        public  MsgData(String text, String url) {
            this.text=text;
            this.url=url;
        }
    }


}
