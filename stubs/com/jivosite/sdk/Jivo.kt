// Stand-in for the Jivo chat SDK's entry point (com.jivosite.sdk is not served here): only its push
// registration, which uploads the device's push token to the chat server named by the system
// property jivo.chat.url (the stand-in stubs.chat.ChatStandInServer in tests).
package com.jivosite.sdk

import android.util.Log
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

object Jivo {
    private val client = OkHttpClient()

    fun updatePushToken(token: String) {
        val serverUrl = System.getProperty("jivo.chat.url") ?: return
        val request = Request.Builder().url("$serverUrl/chat/device").post(FormBody.Builder().add("token", token).build()).build()
        try {
            client.newCall(request).execute().close()
        } catch (e: IOException) {
            Log.w("Jivo", "Push token not registered", e)
        }
    }
}
