// Stand-in for the trading platform's servers, for tests and the start command: the platform's
// websocket (authorization, assets, quotes, candle history, bets, balances).
//
// Framing, where the client leaves it open: the plainest one its frames "2" (ping) and "3" (pong)
// point at, socket.io over engine.io: on open the server sends
// 0{"sid":...}, every event in either direction is 42["name",payload], a reply to "2" is "3",
// "40" is answered with 40{"sid":...}. Events
// are also read without the "42" prefix, and as 451-["name",{placeholder}] followed by a binary
// frame holding the JSON payload. Replies, chosen to match what the client parses:
//   authorization {session,isDemo}   -> 42["s_authorization"] (the title alone), then
//                                       42["instruments/list",[[asset row]...]] and 42["s_balance",{...}]
//                                       for each balance, the signed-in one first (its id, as the
//                                       app learns the live balance's id before a first deposit)
//   instruments/update {asset,period} -> 42["history/list/v2",{"asset","period","history":[[sec,price]...]}]
//                                       (the last 10 minutes) and from then on every 500 ms
//                                       42["quotes/stream",[[asset,sec,price,tick]]]
//   history/load {asset,time,offset,period} -> 42["history/load",{"asset","period","index","data":
//                                       [{"time","open","close","high","low"}...]}], the last
//                                       offset candles of period seconds up to time (the client
//                                       sends its candle limit as offset)
//   orders/open {...}                -> 42["s_orders/open",{bet}] + 42["s_balance",...]; at expiry
//                                       42["s_orders/close",{"profit","deals":[{bet}]}] + 42["s_balance",...]
// A refused request gets 42["error",{"error":text,"name":request name,"requestId":id}] (the key of
// the socket ErrorResponse; the client names no event for it).
package stubs.platform

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.drafts.Draft
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.handshake.ServerHandshakeBuilder
import org.java_websocket.server.WebSocketServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class PlatformSocket(port: Int, private val state: PlatformState) :
    WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) {

    private class Connection(val sid: String) {
        @Volatile var account: Account? = null
        @Volatile var demo = true
        val quotes: MutableSet<String> = ConcurrentHashMap.newKeySet()
        @Volatile var binaryEvent: String? = null
        var tick = 0
    }

    private val started = CountDownLatch(1)
    private val ticker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stand-in-ticker").apply { isDaemon = true } }

    init {
        isReuseAddr = true
        isDaemon = true
        state.push = { account, name, payload ->
            connections.filter { socket ->
                val c = socket.getAttachment<Connection>()
                c?.account != null && (account == null || c.account === account)
            }.forEach { emit(it, name, payload) }
        }
    }

    val url: String get() = "ws://127.0.0.1:$port/"

    /**
     * Answers the handshake after a network's worth of delay: the app's websocket library starts
     * listening to a socket only after asking it to open, and misses an open that a loopback server
     * completes before then.
     */
    override fun onWebsocketHandshakeReceivedAsServer(conn: WebSocket, draft: Draft, request: ClientHandshake): ServerHandshakeBuilder {
        Thread.sleep(100)
        return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request)
    }

    fun startAndWait() {
        start()
        check(started.await(10, TimeUnit.SECONDS)) { "websocket did not start" }
        ticker.scheduleAtFixedRate({ runCatching { tick() } }, 500, 500, TimeUnit.MILLISECONDS)
    }

    fun shutdown() {
        ticker.shutdownNow()
        stop(1000)
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val connection = Connection(UUID.randomUUID().toString())
        conn.setAttachment(connection)
        conn.send("0" + gson.toJson(mapOf("sid" to connection.sid, "upgrades" to listOf<String>(), "pingInterval" to 25000, "pingTimeout" to 20000, "maxPayload" to 1_000_000)))
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}

    override fun onError(conn: WebSocket?, ex: Exception) {}

    override fun onMessage(conn: WebSocket, message: String) {
        val connection = conn.getAttachment<Connection>() ?: return
        when {
            message == "2" -> conn.send("3")
            message == "2probe" -> conn.send("3probe")
            message == "3" -> {}
            message.startsWith("40") -> conn.send("40" + gson.toJson(mapOf("sid" to connection.sid)))
            message.startsWith("451-") -> connection.binaryEvent = parse(message.substringAfter('-'))?.firstOrNull()?.asString
            message.startsWith("42") || message.startsWith("[") -> {
                val array = parse(message.substring(message.indexOf('['))) ?: return
                if (array.isEmpty) return
                handle(conn, connection, array[0].asString, if (array.size() > 1) array[1] else null)
            }
        }
    }

    override fun onMessage(conn: WebSocket, message: ByteBuffer) {
        val connection = conn.getAttachment<Connection>() ?: return
        val name = connection.binaryEvent ?: return
        connection.binaryEvent = null
        val text = Charsets.UTF_8.decode(message).toString().trimStart('\u0004')
        handle(conn, connection, name, runCatching { JsonParser.parseString(text) }.getOrNull())
    }

    private fun parse(text: String) = runCatching { JsonParser.parseString(text).asJsonArray }.getOrNull()

    private fun emit(conn: WebSocket, name: String, payload: Any?) {
        if (conn.isOpen) conn.send("42" + gson.toJson(if (payload == null) listOf(name) else listOf(name, payload)))
    }

    private fun handle(conn: WebSocket, connection: Connection, name: String, payload: JsonElement?) {
        val data = payload?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        fun text(key: String) = data.get(key)?.takeIf { it.isJsonPrimitive }?.asString
        fun error(message: String) = emit(conn, "error", mapOf("error" to message, "name" to name, "requestId" to data.get("requestId")))
        when (name) {
            "authorization" -> {
                val account = state.accountBySession(text("session")) ?: return error("Invalid session")
                connection.account = account
                connection.demo = text("isDemo") != "0"
                emit(conn, "s_authorization", null)
                emit(conn, "instruments/list", state.assetRows())
                for (demo in listOf(connection.demo, !connection.demo)) emit(conn, "s_balance", mapOf(
                    "isDemo" to (if (demo) 1 else 0), "uid" to account.balanceId(demo),
                    "balance" to account.balance(demo), "tournamentId" to 0,
                ))
            }
            "instruments/list" -> emit(conn, "instruments/list", state.assetRows())
            "instruments/update" -> {
                val asset = state.asset(text("asset").orEmpty()) ?: return error("Unknown asset ${text("asset")}")
                val period = (text("period")?.toIntOrNull() ?: 1).coerceAtLeast(1)
                connection.quotes += asset.symbol
                val now = state.now()
                val first = (now - 600_000) / 1000
                val history = (first..now / 1000 step period.toLong()).map { listOf(it, asset.priceAt(it * 1000)) }
                emit(conn, "history/list/v2", mapOf("asset" to asset.symbol, "period" to period, "history" to history))
            }
            "history/load" -> {
                val asset = state.asset(text("asset").orEmpty()) ?: return error("Unknown asset ${text("asset")}")
                val period = (text("period")?.toIntOrNull() ?: 60).coerceAtLeast(1)
                val now = state.now()
                val timeMs = text("time")?.toDoubleOrNull()?.takeIf { it > 0 }?.let { (it * 1000).toLong() }?.coerceAtMost(now) ?: now
                val count = (text("offset")?.toLongOrNull() ?: 1L).coerceIn(1, 1000)
                val last = timeMs / 1000 / period * period
                val candles = (0 until count).map { i ->
                    val start = last - (count - 1 - i) * period
                    val c = asset.candle(start * 1000, period, timeMs)
                    mapOf("time" to start, "open" to c[0], "close" to c[1], "high" to c[2], "low" to c[3])
                }
                emit(conn, "history/load", mapOf("asset" to asset.symbol, "period" to period, "index" to data.get("index"), "data" to candles))
            }
            "orders/open" -> {
                val account = connection.account ?: return error("Not authorized")
                val result = state.openBet(
                    account = account,
                    demo = text("isDemo") != "0",
                    symbol = text("asset").orEmpty(),
                    amount = text("amount")?.toDoubleOrNull()?.toLong() ?: 0,
                    call = text("action") != "put",
                    durationOrExpiry = text("time")?.toDoubleOrNull()?.toLong() ?: 60,
                    requestId = text("requestId")?.toLongOrNull() ?: 0,
                )
                if (result is String) error(result)
            }
        }
    }

    private fun tick() {
        state.settleDueBets()
        val now = state.now()
        for (socket in connections) {
            val connection = socket.getAttachment<Connection>() ?: continue
            for (symbol in connection.quotes) {
                val asset = state.asset(symbol) ?: continue
                emit(socket, "quotes/stream", listOf(listOf(symbol, BigDecimal.valueOf(now, 3), asset.priceAt(now), connection.tick++)))
            }
        }
    }
}
