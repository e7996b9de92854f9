/*
 * Bridges a socket.io connection and an Android Handler for group chat traffic. Outgoing calls
 * turn an entity into JSON with the shared Gson, URL-encode it as UTF-8 and emit it under the
 * given event name. Incoming listeners store the payload in the static json field and then message
 * the handler with a what code that tells it which event arrived. The handler side reads json from
 * this class, so the field holds only the most recently stored payload.
 */
package com.example.jalvilia6.communitychat

import android.os.Handler
import android.os.Message
import android.util.Log
import com.example.jalvilia6.chat.entity.C2CPullRequest
import com.example.jalvilia6.chat.entity.C2SPullDeliverEvent
import com.example.jalvilia6.chat.entity.C2g_chat_received_Model
import com.example.jalvilia6.chat.entity.C2g_read_Send_Model
import com.example.jalvilia6.chat.entity.Send_c2g_MessageEntity
import com.google.gson.Gson
import io.socket.client.Socket
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

class Chat_C2g {
    companion object {
        /**
         * One instance is shared by every emit method; Gson instances are thread-safe.
         */
        val gson = Gson()//创建Gson对象
        /**
         * Exposes json as a plain static field to Java callers; both listener kinds write it.
         */
        @JvmField
        var json: String? = null

        /**
         * Stores the raw payload without URL-decoding and always signals with what 221, so login
         * replies are told apart by that fixed code rather than one the caller chooses.
         */
        @JvmStatic
        fun onLogin(mSocket: Socket, event: String, handler: Handler) {
            //事件的回调监听
            mSocket.on(event) { args ->
                json = args[0] as String
                // An empty payload still sets json to "" but sends no message.
                if ("" != json && json != null) {
                    Log.d(event, json.toString())
                    val msg = Message()
                    msg.what = 221
                    handler.sendMessage(msg)
                }
            }
        }

        /**
         * Unlike onLogin, this URL-decodes the first argument, which reverses the encoding the
         * emit methods apply, and it uses the caller's what code.
         */
        @JvmStatic
        fun onEventJson(mSocket: Socket, event: String, handler: Handler, what: Int) {
            //事件的回调监听
            mSocket.on(event)
            { args ->
                try {
                    // Set decoded on the handler's thread just before its message is handled, so each message reads its own payload.
                    val decoded: String? = URLDecoder.decode(args[0] as String, "UTF-8")
                    if (decoded != null) {
                        Log.d("Socket数据:" + event, decoded)
                        handler.post {
                            json = decoded//解码
                            // dispatchMessage runs handleMessage synchronously inside this posted
                            // runnable, so json still holds this event's payload while the handler
                            // reads it.
                            handler.dispatchMessage(handler.obtainMessage(what))
                        }
                    }
                } catch (e: UnsupportedEncodingException) {
                    // When decoding fails the error is only printed, and no message reaches the
                    // handler.
                    e.printStackTrace()
                }
            }
        }

        /**
         * For example, an entity that serializes to {"a":"b c"} is emitted as
         * %7B%22a%22%3A%22b+c%22%7D.
         */
        @JvmStatic
        fun onEmit_c2g_chat(mSocket: Socket, event: String, json: Send_c2g_MessageEntity) {
            try {
                Log.e("Socket:$event", json.toString())
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json), "UTF-8")) //编码
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onEmit_c2g_chat_received(mSocket: Socket, event: String, json: C2g_chat_received_Model) {
            try {
                Log.e("Socket:$event", json.toString())
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json), "UTF-8")) //编码
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onEmit_c2g_read(mSocket: Socket, event: String, json: C2g_read_Send_Model) {
            try {
                Log.e("Socket:$event", json.toString())
                Log.e("Socket:URLEncoder$event", URLEncoder.encode(gson.toJson(json)))
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json), "UTF-8")) //编码
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun deletetabledata() {
        }

        /**
         * Encodes the same way as the other emit methods; only the entity type differs.
         */
        @JvmStatic
        fun onEmit_pull_deliver_request(mSocket: Socket, event: String, json: C2SPullDeliverEvent) {
            try {
                Log.e("Socket:$event", json.toString())
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json), "UTF-8")) //编码
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onEmit_pull_request(mSocket: Socket, event: String, json: C2CPullRequest) {
            try {
                Log.e("Socket:$event", json.toString())
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json), "UTF-8")) //编码
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }
}
