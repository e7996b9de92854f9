package com.jalvilia.uedata.bean

/**
 * Payload of a group chat message; text is the message text.
 */
class MessageData {
    var text: String? = null
}
