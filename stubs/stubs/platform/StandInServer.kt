// Stand-in for the trading platform's servers and the app's own API, for tests and the start
// command. Runs on 127.0.0.1 only: the app's API over HTTP, the platform over HTTP and a websocket.
package stubs.platform

import com.google.gson.JsonElement
import java.util.concurrent.CountDownLatch

/**
 * Start with [start] (ports 0 pick free ones), stop with [close]. Tests point the app at
 * [apiBaseUrl], [platformBaseUrl] and [webSocketUrl], and read or change [state].
 */
class StandInServer(apiPort: Int = 0, platformPort: Int = 0, webSocketPort: Int = 0) : AutoCloseable {
    val state = PlatformState()
    private val api = HttpStandIn(apiPort)
    private val platform = HttpStandIn(platformPort)
    private val socket = PlatformSocket(webSocketPort, state)

    val apiBaseUrl: String get() = api.baseUrl
    val platformBaseUrl: String get() = platform.baseUrl
    val webSocketUrl: String get() = socket.url

    fun start(): StandInServer {
        appApi(api, state, { platformBaseUrl }, { webSocketUrl })
        platformHttp(platform, state)
        api.start()
        platform.start()
        socket.startAndWait()
        return this
    }

    override fun close() {
        socket.shutdown()
        api.stop()
        platform.stop()
    }

    /** A platform account that can sign in; with [twoFactorCode] sign-in asks for that PIN. */
    fun addAccount(email: String, password: String, currency: String = "USD", twoFactorCode: String? = null): Account =
        state.addAccount(email, password, currency).also { it.twoFactorCode = twoFactorCode }

    /** A websocket session token for [email], as a sign-in would hand out. */
    fun newSession(email: String): String = state.newSession(state.account(email)!!)

    fun deposit(email: String, amount: Double, orderState: String = "success"): Transaction =
        state.deposit(state.account(email)!!, amount, orderState)

    fun changeAsset(symbol: String, change: Asset.() -> Unit) = state.changeAsset(symbol, change)

    /** Holds [symbol]'s price at [price] from now on (null lets it move again). */
    fun pinPrice(symbol: String, price: Double?) = state.pinPrice(symbol, price)

    /** Moves the stand-in's clock forward; bets that expire in between close at once. */
    fun advanceClock(seconds: Long) = state.advanceClock(seconds)

    /** What the events API received, in order. */
    val events: List<JsonElement> get() = state.events.map { it.second }
}

/**
 * Runs the stand-in until killed. Options: --api-port=N --platform-port=N --ws-port=N (0 or
 * absent: a free port) and --account=EMAIL:PASSWORD[:DEPOSIT], repeatable.
 */
fun main(args: Array<String>) {
    fun option(name: String) = args.filter { it.startsWith("--$name=") }.map { it.substringAfter('=') }
    val server = StandInServer(
        apiPort = option("api-port").lastOrNull()?.toInt() ?: 0,
        platformPort = option("platform-port").lastOrNull()?.toInt() ?: 0,
        webSocketPort = option("ws-port").lastOrNull()?.toInt() ?: 0,
    ).start()
    option("account").forEach { spec ->
        val parts = spec.split(':')
        server.addAccount(parts[0], parts.getOrElse(1) { "password" })
        parts.getOrNull(2)?.toDoubleOrNull()?.let { server.deposit(parts[0], it) }
    }
    println("api=${server.apiBaseUrl}")
    println("platform=${server.platformBaseUrl}")
    println("websocket=${server.webSocketUrl}")
    System.out.flush()
    val stopped = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.close(); stopped.countDown() })
    stopped.await()
}
