/*
 * Declares a bodiless class that has no properties, methods or state.
 */
package com.jalvilia.uedata.bean.chat

class ChatMsgBean
