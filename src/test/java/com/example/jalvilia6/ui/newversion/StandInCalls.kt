package com.example.jalvilia6.ui.newversion

import com.example.jalvilia6.StandInApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What other users do on the stand-in server meanwhile, sent as the app sends it (a form, the user's token), and what it keeps. */
object StandInCalls {

    fun call(userId: Int, path: String, vararg form: Pair<String, Any>): JsonObject {
        val connection = URL(StandInApp.SERVER.httpUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", StandInApp.SERVER.token(userId))
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val body = form.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value.toString(), "UTF-8") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    /** Whom a user follows, as the server keeps it. */
    fun following(user: Int): List<Int> =
        JsonParser.parseString(StandInApp.SERVER.dump("following")).asJsonObject.getAsJsonArray(user.toString())?.map { it.asInt } ?: listOf()

    /**
     * A free activity of user 1 that starts in two days, with [max] places; its sign-up closes
     * [closesIn] seconds from now (negative: already closed). Returns its id.
     */
    fun newActivity(name: String, max: Int, closesIn: Long = 86_400): Int {
        val now = System.currentTimeMillis() / 1000
        val answer = call(1, "activity/create", "name" to name, "classify_id" to 1, "start_time" to now + 172_800,
            "end_time" to now + 180_000, "apply_start_time" to now - 86_400, "apply_end_time" to now + closesIn,
            "apply_type" to 0, "apply_max_number" to max, "apply_price" to 0, "apply_limit" to "无限制",
            "customer_service_contact" to "13800000001", "address" to "滨江公园", "address_point" to "30.2 120.2")
        return answer.getAsJsonObject("data").get("id").asInt
    }
}
