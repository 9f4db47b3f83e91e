// Stand-in for the Jivo chat SDK's chat screen (com.jivosite.sdk is not served here): the
// conversation with support, a text field and a send button. It talks to the chat server named by
// the system property jivo.chat.url (the stand-in stubs.chat.ChatStandInServer in tests): sends the
// client's messages and polls for new ones while the screen is shown; while it is closed it reads on,
// from the SDK's initialisation (startReading), and tells the app of an agent's unread message
// (JivoSdkHolder.dispatchActiveChanged(true)), cleared once the chat shows again. Once the agent has
// answered it shows the rating form (layout chat_feedback_form, FeedbackFormViews) over the
// RatingRepository.
package com.jivosite.sdk.ui.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.jivosite.sdk.model.repository.rating.RatingFormState
import com.jivosite.sdk.model.repository.rating.RatingRepository
import com.qexpress.tool.R
import com.google.gson.JsonParser
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.FeedbackFormViews
import unnamed.JivoSdkHolder
import unnamed.Schedulers

class JivoChatFragment : Fragment() {
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "jivo-chat").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())
    private var polling: ScheduledFuture<*>? = null
    private var lastId = 0L
    private var messageList: LinearLayout? = null
    private var feedbackForm: FeedbackFormViews? = null
    private val rating = RatingRepository(Schedulers())

    private val serverUrl: String?
        get() = System.getProperty("jivo.chat.url")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        messageList = list
        // A new view shows the conversation from its start
        worker.execute { lastId = 0; seenId = 0 }
        val input = EditText(context).apply { hint = "Message" }
        val send = Button(context).apply {
            text = "Send"
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) {
                    input.setText("")
                    worker.execute { send(text) }
                }
            }
        }
        val inputRow = LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(inputRow)
        }
    }

    /** The rating form, below the conversation: the chosen mark and the typed comment make the draft it sends. */
    private fun showFeedbackForm(root: ViewGroup) {
        val layout = layoutInflater.inflate(R.layout.chat_feedback_form, root, false) as LinearLayoutCompat
        root.addView(layout)
        feedbackForm = FeedbackFormViews(layout).apply {
            ratingBar.onRatingSelected = { rating.setRate(it) }
            commentLayout.editText?.doAfterTextChanged { rating.setComment(it.toString()) }
            sendButton.setOnClickListener { rating.send() }
            rating.stateRelay.observe(viewLifecycleOwner) { sendButton.isEnabled = it.formState is RatingFormState.Draft }
        }
    }

    override fun onStart() {
        super.onStart()
        shown = true
        JivoSdkHolder.dispatchActiveChanged(false)
        polling = worker.scheduleWithFixedDelay({ poll() }, 0, 300, TimeUnit.MILLISECONDS)
    }

    override fun onStop() {
        polling?.cancel(false)
        shown = false
        super.onStop()
    }

    override fun onDestroyView() {
        messageList = null
        feedbackForm = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        worker.shutdownNow()
        super.onDestroy()
    }

    private fun send(text: String) {
        val serverUrl = serverUrl
        if (serverUrl == null) {
            showNote("Not sent: no chat server (jivo.chat.url)")
            return
        }
        val request = Request.Builder().url("$serverUrl/chat/messages").post(FormBody.Builder().add("text", text).build()).build()
        try {
            http.newCall(request).execute().close()
        } catch (e: IOException) {
            showNote("Not sent: ${e.message}")
        }
        poll()
    }

    /** Shows the messages newer than the last one shown, in order. */
    private fun poll() {
        messagesAfter(lastId).forEach { message ->
            val id = message.get("id").asLong
            if (id <= lastId) return@forEach
            lastId = id
            seenId = id
            val fromAgent = message.get("from").asString == "agent"
            main.post { show(message.get("text").asString, fromAgent) }
        }
    }

    private fun show(text: String, fromAgent: Boolean) {
        val list = messageList ?: return
        list.addView(TextView(list.context).apply {
            this.text = text
            gravity = if (fromAgent) Gravity.START else Gravity.END
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (fromAgent && feedbackForm == null) showFeedbackForm(view as ViewGroup)
    }

    private fun showNote(text: String) = main.post { show(text, false) }

    companion object {
        /** A flag of the SDK's chat screen under R8's name; the stand-in keeps it off. */
        @JvmField
        var QtiCsGlv3t7M1s8VT: Boolean = false

        private val http = OkHttpClient()

        /** Whether the chat shows, and the newest message it has shown or counted as unread. */
        @Volatile
        private var shown = false
        @Volatile
        private var seenId = 0L

        // Reads on while the chat is closed, from the SDK's initialisation: an agent's new message is an unread one
        private var unreadReader: ScheduledExecutorService? = null

        /** Starts the reading while the chat is closed, once (JivoLifecycleObserver, made at the SDK's initialisation). */
        @Synchronized
        internal fun startReading() {
            if (unreadReader != null) return
            unreadReader = Executors.newSingleThreadScheduledExecutor { Thread(it, "jivo-unread").apply { isDaemon = true } }
                .apply { scheduleWithFixedDelay({ readWhileClosed() }, 300, 300, TimeUnit.MILLISECONDS) }
        }

        private fun readWhileClosed() {
            if (shown) return
            val messages = messagesAfter(seenId).ifEmpty { return }
            seenId = messages.last().get("id").asLong
            if (messages.any { it.get("from").asString == "agent" }) {
                Handler(Looper.getMainLooper()).post { if (!shown) JivoSdkHolder.dispatchActiveChanged(true) }
            }
        }

        /** The chat server's messages newer than [id], oldest first (none while it can't be reached). */
        private fun messagesAfter(id: Long): List<com.google.gson.JsonObject> {
            val serverUrl = System.getProperty("jivo.chat.url") ?: return emptyList()
            val request = Request.Builder().url("$serverUrl/chat/messages?after=$id").build()
            val body = try {
                http.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
            } catch (e: IOException) {
                null
            } ?: return emptyList()
            return JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }
        }
    }
}
