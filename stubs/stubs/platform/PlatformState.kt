// Stand-in for the trading platform's servers (and the app's own API), for tests and the start
// command: everything the stand-in knows, kept in memory. Every reply is computed from this.
package stubs.platform

import com.google.gson.JsonElement
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToLong

class Account(
    val id: Long,
    var email: String,
    var password: String?,
    var nickname: String,
    var country: String,
    var currency: String,
) {
    var demoBalance = 10_000.0
    var liveBalance = 0.0
    val liveBalanceId = id * 10 + 1
    val demoBalanceId = id * 10 + 2

    /** The PIN that sign-in asks for when set; [twoFactorType] is what the platform tells the app. */
    var twoFactorCode: String? = null
    var twoFactorType = "email"
    var emailVerified = false
    var verifiedProfile = false

    /** Known to the app's own API (/v1/user) and activated there (/v1/user/activation). */
    var registeredInApp = false
    var activated = false

    /** Websocket session tokens handed out at sign-in; each also keys an HTTP session cookie. */
    val sessions = mutableSetOf<String>()
    val transactions = mutableListOf<Transaction>()
    var recoveryToken: String? = null
    internal var recoverySentMs = 0L
    internal val pinSentMs = mutableListOf<Long>()
    internal val failedSignInMs = mutableListOf<Long>()

    fun balance(demo: Boolean) = if (demo) demoBalance else liveBalance
    fun balanceId(demo: Boolean) = if (demo) demoBalanceId else liveBalanceId
    fun currencySign() = CURRENCIES[currency]?.sign ?: "$"
}

/** A row of the balances history; [orderState] is "success", "pending" or "expired". */
class Transaction(val timeMs: Long, val isDeposit: Boolean, val amount: Double, val orderState: String) {
    val isProcessing get() = orderState == "pending"
}

class Bet(
    val id: String,
    val account: Account,
    val demo: Boolean,
    val asset: Asset,
    val amount: Long,
    val call: Boolean,
    val openMs: Long,
    val closeMs: Long,
    val openPrice: Double,
    val payout: Int,
    val requestId: Long,
) {
    var closePrice = 0.0
    var profit = 0.0
    var closed = false
}

class Currency(val code: String, val sign: String, val minDeal: Int, val maxDeal: Int, val perUsd: Double)

val CURRENCIES: Map<String, Currency> = listOf(
    Currency("USD", "$", 1, 5_000, 1.0),
    Currency("EUR", "€", 1, 5_000, 0.92),
    Currency("BRL", "R$", 5, 25_000, 5.1),
    Currency("INR", "₹", 80, 400_000, 83.3),
    Currency("IDR", "Rp", 15_000, 75_000_000, 15_900.0),
    Currency("RUB", "₽", 100, 450_000, 91.0),
).associateBy { it.code }

/** An entry of the knowledge base; [category] tells categories from popular questions. */
class KnowledgeItem(val accountType: String, val category: Boolean, val text: String, val path: String, val type: String)

class PlatformState {
    private val idSeq = java.util.concurrent.atomic.AtomicLong(10_000_000)

    val accounts = CopyOnWriteArrayList<Account>()
    val assets = CopyOnWriteArrayList(defaultAssets())
    val bets = CopyOnWriteArrayList<Bet>()

    /** Robot deals per balance id, as the app's API received them on /v1/deal. */
    val robotDeals = mutableMapOf<Long, MutableList<Long>>()

    /** Bodies the events API (/api/v1/event) received, each with the "token" header it came with. */
    val events = CopyOnWriteArrayList<Pair<String?, JsonElement>>()

    /** Jitsu events (/api/s/track, /api/s/identify): each type with its body. */
    val jitsuEvents = CopyOnWriteArrayList<Pair<String, JsonElement>>()

    /**
     * The app config's keys as ConfigResponse reads them; keys that name this server's addresses
     * are added at reply time unless a test set them here.
     */
    val config: MutableMap<String, Any?> = linkedMapOf(
        "is_show" to true,
        "chat_is_show" to false,
        "is_show_stub" to false,
        "last_stub_version" to "1.0",
        "is_vpn" to false,
        "a_id" to "0",
        "max_earn_demo" to 20,
        "init_bet" to 20,
        "last_app_version" to "1.0",
        "minimal_app_version" to "1.0",
        "re_reg" to false,
        "strategies" to linkedMapOf(
            "conservative" to mapOf("usd" to 10), "cautious" to mapOf("usd" to 50),
            "moderate" to mapOf("usd" to 100), "assertive" to mapOf("usd" to 500),
            "aggressive" to mapOf("usd" to 1000),
        ),
        "double_strategies" to linkedMapOf("moderate" to mapOf("usd" to 100)),
        "recommended_deposit" to mapOf("USD" to 50, "EUR" to 50, "BRL" to 250, "INR" to 4000),
        "available_events" to mapOf("account_transition" to true),
        "jivoId" to "",
        "events" to mapOf<String, Boolean>(),
        "captcha_site_key" to null,
        "crypto_enable" to true,
        "crypto_enable_huawei" to true,
        "a_id_getprofit" to 0,
        "filter_asset_id" to listOf<Int>(),
        "support_email" to "support@example.test",
        "amplitude_key" to "",
        "amplitude_user_lookup_project_id" to "",
        "amplitude_user_lookup_link_prefix" to "",
    )

    var defaultCountry = "US"

    /** Sign-in and sign-up answer "not available in your region" while set. */
    var regionBlocked = false

    /** Each device's group in the experiments (/v1/experiment), by its deviceId; a new one gets [experimentGroup]. */
    val experimentGroups = mutableMapOf<String, String>()
    var experimentGroup = "CONTROL_GROUP"

    /** Package names the app's API lists on /v1/vpn. */
    val vpnPackages = mutableListOf("com.example.vpn", "org.example.proxy")

    val knowledge = CopyOnWriteArrayList(
        listOf("demo", "real").flatMap { type ->
            listOf(
                KnowledgeItem(type, true, "Getting started", "/en/faq/start", "link"),
                KnowledgeItem(type, true, "Deposits and withdrawals", "/en/faq/payments", "link"),
                KnowledgeItem(type, false, "How do I open a trade?", "/en/faq/trade", "link"),
                KnowledgeItem(type, false, if (type == "demo") "How do I refill the demo account?" else "How long does a withdrawal take?", "/en/faq/$type", "link"),
            )
        }
    )

    /** Shifted by [advanceClock], so tests can let bets expire without waiting. */
    @Volatile
    var clockOffsetMs = 0L
    fun now(): Long = System.currentTimeMillis() + clockOffsetMs

    /** Set by the websocket: sends event [name] to the account's connections, or to all when null. */
    @Volatile
    internal var push: (account: Account?, name: String, payload: Any?) -> Unit = { _, _, _ -> }

    fun account(email: String): Account? = accounts.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    fun account(id: Long): Account? = accounts.firstOrNull { it.id == id }
    fun accountBySession(token: String?): Account? =
        if (token.isNullOrEmpty()) null else accounts.firstOrNull { token in it.sessions }
    fun asset(symbol: String): Asset? = assets.firstOrNull { it.symbol == symbol }

    @Synchronized
    fun addAccount(
        email: String,
        password: String? = null,
        currency: String = "USD",
        country: String = defaultCountry,
        nickname: String = email.substringBefore('@'),
        id: Long? = null,
    ): Account = Account(id ?: idSeq.incrementAndGet(), email.trim(), password, nickname, country, currency).also { accounts += it }

    @Synchronized
    fun newSession(account: Account): String = UUID.randomUUID().toString().replace("-", "").also { account.sessions += it }

    /** A deposit to the live balance; a "success" one is credited and pushed as s_balance. */
    @Synchronized
    fun deposit(account: Account, amount: Double, orderState: String = "success"): Transaction {
        val transaction = Transaction(now(), true, amount, orderState)
        account.transactions += transaction
        if (orderState == "success") {
            account.liveBalance += amount
            pushBalance(account, demo = false)
        }
        return transaction
    }

    /** Sets the demo or live balance, as a refill would, and pushes it. */
    @Synchronized
    fun setBalance(account: Account, demo: Boolean, balance: Double) {
        if (demo) account.demoBalance = balance else account.liveBalance = balance
        pushBalance(account, demo)
    }

    /** Applies [change] to an asset and sends the new list to every connection. */
    @Synchronized
    fun changeAsset(symbol: String, change: Asset.() -> Unit) {
        asset(symbol)!!.change()
        push(null, "instruments/list", assetRows())
    }

    fun pinPrice(symbol: String, price: Double?) = asset(symbol)!!.pin(price, now())

    fun advanceClock(seconds: Long) {
        clockOffsetMs += seconds * 1000
        settleDueBets()
    }

    fun pushBalance(account: Account, demo: Boolean) = push(
        account, "s_balance",
        mapOf("isDemo" to (if (demo) 1 else 0), "uid" to account.balanceId(demo), "balance" to account.balance(demo), "tournamentId" to 0)
    )

    /**
     * The asset rows of "instruments/list", by position as AllAssetsResponse reads them: id, symbol,
     * label, type, digits, payout, expiration step, purchase time, expiration count, is OTC, OTC id,
     * real id, signals, expiration time, active, timeframes, unused, day change, payout 1 min,
     * payout 5 min, fixed, 5 min / 1 h / 1 month / 1 year / year-to-date / today changes.
     */
    fun assetRows(): List<List<Any>> {
        val now = now()
        return assets.map { a ->
            val price = a.priceAt(now)
            fun change(backMs: Long) = ((price / a.priceAt(now - backMs) - 1) * 10_000).roundToLong() / 100.0
            val otcTwin = assets.firstOrNull { it.symbol == a.symbol.removeSuffix("_otc") + "_otc" && it !== a }
            val realTwin = assets.firstOrNull { it.symbol == a.symbol.removeSuffix("_otc") && it !== a }
            listOf(
                a.id, a.symbol, a.label, a.type, a.digits, a.payout, 60, 30, 5,
                if (a.symbol.endsWith("_otc")) 1 else 0, otcTwin?.id ?: 0, realTwin?.id ?: 0, listOf<Any>(),
                a.timeframes.minOrNull() ?: 60, a.isOpenAt(now), a.timeframes.map { mapOf("time" to it) }, 0.0,
                change(86_400_000), a.payoutOneMinute ?: a.payout, a.payout, 0.0, change(300_000), change(3_600_000),
                change(30 * 86_400_000L), change(365 * 86_400_000L), change(180 * 86_400_000L), change(86_400_000),
            )
        }
    }

    /**
     * Opens a bet: takes the amount from the balance now and answers null, or the reason it was
     * refused. [durationOrExpiry] is the bet's length in seconds, or its expiry time in seconds
     * when larger than a day.
     */
    @Synchronized
    fun openBet(account: Account, demo: Boolean, symbol: String, amount: Long, call: Boolean, durationOrExpiry: Long, requestId: Long): Any {
        val asset = asset(symbol) ?: return "Unknown asset $symbol"
        val now = now()
        if (!asset.isOpenAt(now)) return "Asset $symbol is closed"
        val currency = CURRENCIES[account.currency] ?: CURRENCIES.getValue("USD")
        if (amount < currency.minDeal) return "Minimum amount is ${currency.minDeal}"
        if (amount > currency.maxDeal) return "Maximum amount is ${currency.maxDeal}"
        if (amount > account.balance(demo)) return "Not enough money"
        val closeMs = if (durationOrExpiry > 86_400) durationOrExpiry * 1000 else now + durationOrExpiry * 1000
        if (closeMs <= now) return "Invalid expiration time"
        if (demo) account.demoBalance -= amount else account.liveBalance -= amount
        val bet = Bet(UUID.randomUUID().toString(), account, demo, asset, amount, call, now, closeMs, asset.priceAt(now), asset.payout, requestId)
        bets += bet
        push(account, "s_orders/open", betJson(bet))
        pushBalance(account, demo)
        return bet
    }

    /**
     * Closes every bet past its expiry by the price at that moment: a win pays the amount back plus
     * payout percent (profit = amount * payout / 100), a loss keeps it (profit = -amount), an equal
     * price pays the amount back (profit = 0).
     */
    @Synchronized
    fun settleDueBets() {
        val now = now()
        val due = bets.filter { !it.closed && it.closeMs <= now }
        for (bet in due) {
            bet.closePrice = bet.asset.priceAt(bet.closeMs)
            val up = bet.closePrice > bet.openPrice
            val equal = bet.closePrice == bet.openPrice
            bet.profit = when {
                equal -> 0.0
                up == bet.call -> bet.amount * bet.payout / 100.0
                else -> -bet.amount.toDouble()
            }
            bet.closed = true
            val back = if (bet.profit >= 0) bet.amount + bet.profit else 0.0
            if (bet.demo) bet.account.demoBalance += back else bet.account.liveBalance += back
        }
        due.groupBy { it.account }.forEach { (account, closed) ->
            push(account, "s_orders/close", mapOf(
                "profit" to closed.sumOf { it.profit }.roundToLong(),
                "deals" to closed.map { betJson(it) },
            ))
            closed.map { it.demo }.distinct().forEach { pushBalance(account, it) }
        }
    }

    fun betJson(bet: Bet): Map<String, Any> = linkedMapOf(
        "id" to bet.id,
        "openTime" to dateTime(bet.openMs),
        "closeTime" to dateTime(bet.closeMs),
        "openTimestamp" to bet.openMs / 1000,
        "closeTimestamp" to bet.closeMs / 1000,
        "uid" to bet.account.id,
        "isDemo" to (if (bet.demo) 1 else 0),
        "amount" to bet.amount,
        "profit" to bet.profit,
        "percentProfit" to bet.payout,
        "percentLoss" to 100,
        "openPrice" to bet.openPrice,
        "closePrice" to bet.closePrice,
        "command" to (if (bet.call) 0 else 1),
        "asset" to bet.asset.symbol,
        "requestId" to bet.requestId,
        // openMs / closeMs are read as Int: the millisecond part of the time
        "openMs" to bet.openMs % 1000,
        "closeMs" to bet.closeMs % 1000,
        "copyTicket" to "",
        "avatarUser" to "",
        "nickname" to bet.account.nickname,
        "percentProfitable" to bet.payout,
    )

    companion object {
        /** "yyyy-MM-dd HH:mm:ss" in UTC, the date form of bets and transactions. */
        fun dateTime(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)
    }
}
