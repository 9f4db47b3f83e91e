package unnamed

import com.google.gson.Gson
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import java.lang.reflect.Type

/**
 * Scarlet's message adapters by [Gson]. Text goes out as it is: the app frames its messages itself
 * (42["name",payload]), which Gson would send as a quoted JSON string.
 */
class MessageAdapterFactoryProvider {
    fun provide(gson: Gson): MessageAdapter.Factory = object : MessageAdapter.Factory {
        private val text = object : MessageAdapter<String> {
            override fun fromMessage(message: Message): String = (message as Message.Text).value

            override fun toMessage(data: String): Message = Message.Text(data)
        }
        private val json = GsonMessageAdapter.Factory(gson)

        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> =
            if (type == String::class.java) text else json.create(type, annotations)
    }
}
