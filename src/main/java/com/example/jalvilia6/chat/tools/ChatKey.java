/*
 * Holds a single public string constant whose value is BlackList.
 */
package com.example.jalvilia6.chat.tools;

public class ChatKey {

    public static final String BLACK_LIST = "BlackList";
}
