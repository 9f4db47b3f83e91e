package unnamed

import android.util.Log
import com.jivosite.sdk.support.builders.ContactInfo
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The chat SDK's contact info of the client (a stand-in: the Jivo SDK is not served): sends it with
 * the stored user token to the chat server named by the system property jivo.chat.url (the stand-in
 * stubs.chat.ChatStandInServer in tests).
 */
class ContactInfoRepository(private val storage: KeyValueStorage) {
    private val client = OkHttpClient()

    var contactInfo: ContactInfo? = null
        private set

    fun setContactInfo(contactInfo: ContactInfo) {
        this.contactInfo = contactInfo
        val serverUrl = System.getProperty("jivo.chat.url") ?: return
        val form = FormBody.Builder().add("name", contactInfo.name).add("email", contactInfo.email)
            .add("phone", contactInfo.phone).add("description", contactInfo.description).add("token", storage.userToken).build()
        try {
            client.newCall(Request.Builder().url("$serverUrl/chat/contact").post(form).build()).execute().close()
        } catch (e: IOException) {
            Log.w("Jivo", "Contact info not sent", e)
        }
    }
}
