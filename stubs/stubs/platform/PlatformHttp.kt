// Stand-in for the trading platform's servers, for tests and the start command: the platform's
// HTTP side (sign-in, sign-up, 2FA, password recovery, account pages, balances history).
//
// Formats the client leaves open, chosen here: the 2FA step posts to the sign-in path again with
// the PIN in "code" (LoginDuoReqImpl's fields); the login digest "h" is not checked (its salt is
// hidden in the app); the recovery page carries the CSRF token in <meta name="csrf-token"> and
// the recovery POST takes it in the X-CSRF-TOKEN header or the "_token" field; the cabinet digest
// is {"digest": session}; currencies are served on /api/v1/currencies as CurrencyResponseImpl
// reads them; an HTTP session is the laravel_session cookie, or the websocket session token sent
// as a "session" cookie, a "token" header or "Authorization: Bearer".
package stubs.platform

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal fun platformHttp(http: HttpStandIn, state: PlatformState) {
    class HttpSession(val id: String, var account: Account?, var sessionToken: String?, val csrf: String)

    val httpSessions = ConcurrentHashMap<String, HttpSession>()
    fun newHttpSession(account: Account?, token: String?) =
        HttpSession(UUID.randomUUID().toString().replace("-", ""), account, token, UUID.randomUUID().toString().replace("-", ""))
            .also { httpSessions[it.id] = it }
    fun cookieOf(session: HttpSession) = "Set-Cookie" to "laravel_session=${session.id}; Path=/; HttpOnly"

    fun accountOf(r: Request): Account? {
        r.cookies["laravel_session"]?.let { id -> httpSessions[id]?.account?.let { return it } }
        val token = r.cookies["session"] ?: r.header("token") ?: r.header("App-Session")?.takeIf { it.isNotEmpty() }
            ?: r.header("Authorization")?.removePrefix("Bearer ")?.trim()
        return state.accountBySession(token)
    }

    fun signedIn(account: Account): Reply {
        val session = state.newSession(account)
        val recaller = state.newSession(account)
        val http = newHttpSession(account, session)
        return Reply.json(
            mapOf("result" to mapOf("recaller" to recaller, "otp_type" to null, "session" to session)),
            headers = listOf(cookieOf(http)),
        )
    }

    http.route("POST", "/api/v1/sign-in") { r ->
        if (state.regionBlocked) return@route Reply.platformError("This service is not available in your region", 403)
        val email = r.field("email", "login").orEmpty()
        val account = state.account(email)
        val now = state.now()
        synchronized(state) {
            account?.failedSignInMs?.removeAll { it < now - 60_000 }
            if ((account?.failedSignInMs?.size ?: 0) >= 5) return@route Reply.platformError("Too many requests. Try again in a minute", 429)
            if (account == null || account.password == null || account.password != r.field("password")) {
                account?.failedSignInMs?.add(now)
                return@route Reply.platformError("Invalid email or password")
            }
            val pin = account.twoFactorCode
            val code = r.field("code")
            if (pin != null && code.isNullOrEmpty()) {
                account.pinSentMs.removeAll { it < now - 60_000 }
                if (account.pinSentMs.size >= 3) return@route Reply.platformError("Please wait a minute before requesting a new PIN-code")
                account.pinSentMs += now
                // No session yet: the app asks for the PIN of the given kind
                return@route Reply.json(mapOf("result" to mapOf("recaller" to null, "otp_type" to account.twoFactorType, "session" to "")))
            }
            if (pin != null && code != pin) return@route Reply.platformError("Invalid PIN-code")
            account.failedSignInMs.clear()
            signedIn(account)
        }
    }

    http.route("POST", "/api/v1/sign-up") { r ->
        if (state.regionBlocked) return@route Reply.platformError("This service is not available in your region", 403)
        val email = r.field("email").orEmpty().trim()
        val password = r.field("password").orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return@route Reply.platformError("The email must be a valid email address.", 422)
        if (password.length < 6) return@route Reply.platformError("The password must be at least 6 characters.", 422)
        synchronized(state) {
            if (state.account(email) != null) return@route Reply.platformError("The e-mail already exists")
            val currency = r.field("currency")?.uppercase()?.takeIf { it in CURRENCIES } ?: "USD"
            signedIn(state.addAccount(email, password, currency))
        }
    }

    http.route(null, "/api/v1/touch") { r ->
        val account = accountOf(r) ?: return@route Reply.platformError("Unauthenticated.", 401)
        Reply.json(mapOf("result" to "ok", "id" to account.id, "time" to state.now() / 1000))
    }

    http.route("GET", "/api/v1/cabinets/digest") { r ->
        val account = accountOf(r) ?: return@route Reply.platformError("Unauthenticated.", 401)
        val session = r.cookies["laravel_session"]?.let { httpSessions[it]?.sessionToken }
            ?: synchronized(state) { account.sessions.firstOrNull() ?: state.newSession(account) }
        Reply.json(mapOf("digest" to session))
    }

    http.route("GET", "/api/v1/cabinets/balances/history") { r ->
        val account = accountOf(r) ?: return@route Reply.platformError("Unauthenticated.", 401)
        val rows = synchronized(state) { account.transactions.sortedByDescending { it.timeMs } }.map {
            mapOf(
                "date" to PlatformState.dateTime(it.timeMs),
                "is_deposit" to it.isDeposit,
                "isProcessing" to it.isProcessing,
                "amount" to String.format(java.util.Locale.US, "%.2f", it.amount),
                "orderState" to it.orderState,
            )
        }
        Reply.json(mapOf("data" to rows))
    }

    http.route("GET", "/api/v1/currencies") {
        Reply.json(mapOf("result" to mapOf(
            "currencies" to CURRENCIES.values.associate { it.code to it.sign },
            "minDeals" to CURRENCIES.values.associate { it.code to it.minDeal },
        )))
    }

    http.route("GET", "/([a-z]{2})/password-recovery") {
        val session = newHttpSession(null, null)
        Reply.html(
            """
            <!DOCTYPE html>
            <html><head><meta name="csrf-token" content="${session.csrf}"><title>Password recovery</title></head>
            <body><form method="post"><input type="hidden" name="_token" value="${session.csrf}">
            <input name="email" type="email"><button type="submit">Recover</button></form></body></html>
            """.trimIndent(),
            headers = listOf(cookieOf(session)),
        )
    }

    http.route("POST", "/([a-z]{2})/password-recovery") { r ->
        val session = r.cookies["laravel_session"]?.let { httpSessions[it] }
        val csrf = r.header("X-CSRF-TOKEN") ?: r.header("X-XSRF-TOKEN") ?: r.field("_token")
        if (session == null || csrf != session.csrf) return@route Reply.platformError("CSRF token mismatch.", 419)
        val account = state.account(r.field("email", "login", "loginOrEmail").orEmpty())
            ?: return@route Reply.platformError("An invalid email specified")
        synchronized(state) {
            val now = state.now()
            if (account.recoveryToken != null && now - account.recoverySentMs < 10 * 60_000) {
                return@route Reply.platformError("The recovery email has been already sent")
            }
            account.recoveryToken = UUID.randomUUID().toString()
            account.recoverySentMs = now
            Reply.json(mapOf("data" to mapOf("token" to account.recoveryToken), "message" to "We have e-mailed your password reset link"))
        }
    }

    // Account pages: the settings the app reads from their "window.settings" line
    http.route("GET", "/([a-z]{2})/(trade|demo-trade|settings|deposit|withdrawal)") { r ->
        val account = accountOf(r) ?: return@route Reply.html("<html><body>Sign in first</body></html>", 401)
        val currency = CURRENCIES[account.currency] ?: CURRENCIES.getValue("USD")
        val settings = synchronized(state) {
            linkedMapOf(
                "id" to account.id.toString(),
                "email" to account.email,
                "nickname" to account.nickname,
                "country" to account.country,
                "currencySymbol" to currency.sign,
                "currencyCode" to currency.code,
                "liveBalance" to String.format(java.util.Locale.US, "%.2f", account.liveBalance),
                "demoBalance" to String.format(java.util.Locale.US, "%.2f", account.demoBalance),
                "avatar" to "",
                "is_email_verified" to account.emailVerified,
                "is_verified_profile" to account.verifiedProfile,
                "minDealAmount" to currency.minDeal,
                "maxDealAmount" to currency.maxDeal,
            )
        }
        Reply.html(
            "<!DOCTYPE html>\n<html><head><title>${r.pathParams[1]}</title>\n<script>\n" +
                "window.settings = ${gson.toJson(settings)};\n" +
                "</script>\n</head><body></body></html>\n"
        )
    }

    http.route(null, "/([a-z]{2})/logout") { r ->
        r.cookies["laravel_session"]?.let { id ->
            httpSessions.remove(id)?.let { s -> synchronized(state) { s.sessionToken?.let { s.account?.sessions?.remove(it) } } }
        }
        Reply.html("<html><body>Signed out</body></html>", headers = listOf("Set-Cookie" to "laravel_session=; Path=/; Max-Age=0"))
    }

    http.route("GET", "/") { Reply.html("<html><body>Trading platform stand-in</body></html>") }

    // The legal and help pages the app shows in its web views or the browser, and the script it runs in the privacy policy
    http.route("GET", "/privacy-policy") { Reply.html("<html><head><title>Privacy policy</title></head><body>Privacy policy stand-in</body></html>") }
    http.route("GET", "/terms") { Reply.html("<html><head><title>Terms and conditions</title></head><body>Terms and conditions stand-in</body></html>") }
    http.route("GET", "/documents/([a-z]{2})/([A-Za-z_]+)\\.pdf") { r ->
        Reply(200, "${r.pathParams[1].replace('_', ' ')} stand-in (${r.pathParams[0]})", "text/plain; charset=utf-8")
    }
    http.route("GET", "/v1/scripts/privacy-policy.js") {
        Reply(200, "document.body.classList.add('in-app');", "application/javascript; charset=utf-8")
    }
    http.route("GET", "/([a-z]{2})/faq(/[a-z]+)?") { r ->
        Reply.html("<html><head><title>Knowledge base</title></head><body>Knowledge base stand-in${r.pathParams[1]}</body></html>")
    }
}
