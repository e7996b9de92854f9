package com.jalvilia.uedata.tools

import org.json.JSONObject

/**
 * The request header that carries the stored login token.
 */
object TokenUtils {
    /**
     * One header object for the whole app: RequestAPI keeps the object its header service was
     * built with and reads it on every request, so refreshing it here sends the current token.
     */
    private val header = JSONObject()

    /**
     * {"Authorization": token}, with "" as the token when no one is logged in.
     */
    @JvmStatic
    fun getToken(): JSONObject {
        header.put("Authorization", getTokenStr())
        return header
    }

    /**
     * The value of the Authorization header: the stored token.
     */
    @JvmStatic
    fun getTokenStr(): String = DataTools.getToken()
}
