// Stand-in for the Jivo chat's server (the real one can't be had here): keeps the conversation
// between the app's client and a support agent, on 127.0.0.1. The client side sends and reads
// messages over HTTP (the SDK stand-in's JivoChatFragment); the agent side answers through
// agentSays or POST /agent/messages. It keeps the client's contact info (POST /chat/contact) and the
// chat's ratings (POST /chat/rating).
package stubs.chat

import stubs.platform.HttpStandIn
import stubs.platform.Reply

class ChatStandInServer(port: Int = 0) : AutoCloseable {
    data class Message(val id: Long, val from: String, val text: String, val time: Long)
    data class Contact(val name: String, val email: String, val description: String, val token: String)
    data class Rating(val rate: String, val comment: String)

    private val http = HttpStandIn(port)
    private val conversation = mutableListOf<Message>()
    private val devices = mutableListOf<String>()
    private val contactInfos = mutableListOf<Contact>()
    private val rated = mutableListOf<Rating>()

    /** The chat's ratings as the app sent them (POST /chat/rating), oldest first. */
    val ratings: List<Rating> get() = synchronized(rated) { rated.toList() }

    /** The client's contact info as the app sent it (POST /chat/contact), with its user token, oldest first. */
    val contacts: List<Contact> get() = synchronized(contactInfos) { contactInfos.toList() }

    val baseUrl: String get() = http.baseUrl

    /** The push tokens the app registered (POST /chat/device), oldest first. */
    val pushTokens: List<String> get() = synchronized(devices) { devices.toList() }

    /** Every message so far, oldest first. */
    val messages: List<Message> get() = synchronized(conversation) { conversation.toList() }

    init {
        http.route("POST", "/chat/messages") { request ->
            val text = request.field("text")?.takeIf { it.isNotBlank() } ?: return@route Reply.json(mapOf("error" to "Empty message"), 400)
            Reply.json(add(CLIENT, text))
        }
        http.route("GET", "/chat/messages") { request ->
            val after = request.query["after"]?.toLongOrNull() ?: 0
            Reply.json(messages.filter { it.id > after })
        }
        http.route("POST", "/chat/device") { request ->
            val token = request.field("token")?.takeIf { it.isNotBlank() } ?: return@route Reply.json(mapOf("error" to "No token"), 400)
            synchronized(devices) { devices += token }
            Reply.json(mapOf("registered" to true))
        }
        http.route("POST", "/chat/contact") { request ->
            val contact = Contact(request.field("name").orEmpty(), request.field("email").orEmpty(), request.field("description").orEmpty(), request.field("token").orEmpty())
            synchronized(contactInfos) { contactInfos += contact }
            Reply.json(mapOf("saved" to true))
        }
        http.route("POST", "/chat/rating") { request ->
            val rate = request.field("rate")?.takeIf { it.isNotBlank() } ?: return@route Reply.json(mapOf("error" to "No rate"), 400)
            synchronized(rated) { rated += Rating(rate, request.field("comment").orEmpty()) }
            Reply.json(mapOf("saved" to true))
        }
        http.route("POST", "/agent/messages") { request ->
            Reply.json(agentSays(request.field("text") ?: return@route Reply.json(mapOf("error" to "Empty message"), 400)))
        }
    }

    fun start(): ChatStandInServer = apply { http.start() }

    override fun close() = http.stop()

    /** The agent's answer, added to the conversation. */
    fun agentSays(text: String): Message = add(AGENT, text)

    private fun add(from: String, text: String): Message = synchronized(conversation) {
        Message(conversation.size + 1L, from, text, System.currentTimeMillis() / 1000).also { conversation += it }
    }

    companion object {
        const val CLIENT = "client"
        const val AGENT = "agent"
    }
}
