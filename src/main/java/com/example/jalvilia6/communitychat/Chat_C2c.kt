/*
 * Bridges a Socket.IO socket and Android Handlers for one-to-one chat. onLogin and onEventJson
 * register listeners that put the incoming payload in the shared json field and signal a handler
 * with a message code, and the handler then reads json. The onEmit methods take the opposite
 * direction: each serializes an entity with the shared Gson, URL-encodes it as UTF-8 and emits it
 * under the given event name. Listeners must be registered before their events arrive, and json
 * holds only the latest payload.
 */
package com.example.jalvilia6.communitychat

import android.os.Handler
import android.os.Message
import android.util.Log
import com.example.jalvilia6.chat.entity.C2CPullRequest
import com.example.jalvilia6.chat.entity.C2SPullDeliverEvent
import com.example.jalvilia6.chat.entity.C2g_chat_received_Model
import com.example.jalvilia6.chat.entity.C2g_read_Send_Model
import com.example.jalvilia6.chat.entity.Send_c2c_MessageEntity
import com.google.gson.Gson
import io.socket.client.Socket
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

class Chat_C2c {

    companion object {

        /**
         * Shared by every listener; onEventJson sets it on the handler's thread right before the
         * handler reads it.
         */
        @JvmField
        var json: String? = null
        val gson = Gson()

        @JvmStatic
        fun onLogin(mSocket:Socket,event: String,handler:Handler){
            // Each call adds another listener for the event.
            mSocket.on(event) { os ->
                json= os[0] as String
                if (""!=json&&json!=null) {
                    Log.d(event, json.toString())
                    val message= Message()
                    // Fixed code 221, unlike onEventJson, where the caller chooses the code.
                    message.what=221
                    handler.sendMessage(message)
                }
            }
        }

        @JvmStatic
        fun onEventJson(mSocket:Socket,event: String,handler:Handler,what:Int){
            mSocket.on(event) { os ->
                try {
                    // For example, "%7B%22a%22%3A1%7D" decodes to {"a":1}, and "+" becomes a
                    // space.
                    val decoded: String? = URLDecoder.decode(os[0] as String,"UTF-8")
                    if (decoded!=null) {
                        Log.d("Socket数据:"+event, decoded)
                        // json is set on the handler's thread just before its message is handled,
                        // and the caller-chosen what tells the handler which event filled it.
                        handler.post {
                            json= decoded
                            // dispatchMessage runs the handler's callback directly inside this
                            // runnable, so no other event can change json before it is read.
                            handler.dispatchMessage(handler.obtainMessage(what))
                        }
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun onEmit_pull_request(mSocket:Socket,event: String,json:C2CPullRequest){
            try {
                Log.e("Socket:"+event,gson.toJson(json))
                // Encoding is the reverse of onEventJson's decoding. For example, {"a":1} is sent
                // as %7B%22a%22%3A1%7D.
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json),"UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onEmit_c2c_chat(mSocket:Socket,event: String,json: Send_c2c_MessageEntity){
            try {
                Log.e("Socket:"+event, gson.toJson(json))
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json),"UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onEmit_c2c_read(mSocket:Socket,event: String,json: C2g_read_Send_Model){
            try {
                Log.e("Socket:"+event,gson.toJson(json))
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json),"UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onEmit_c2c_chat_received(mSocket:Socket,event: String,json:C2g_chat_received_Model){
            try {
                Log.e("Socket:"+event, gson.toJson(json))
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json),"UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onEmit_pull_deliver_request(mSocket:Socket,event: String,json:C2SPullDeliverEvent){
            try {
                Log.e("Socket:"+event, gson.toJson(json))
                mSocket.emit(event, URLEncoder.encode(gson.toJson(json),"UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }
}
