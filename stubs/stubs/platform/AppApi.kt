// Stand-in for the trading platform's servers and the app's own API, for tests and the start
// command: the app's own API (CoreApi's /v1 endpoints and the events API).
//
// Formats the client leaves open, chosen here: every answer is {"result": ...} (HttpResponse reads
// its payload from "result"); DefaultResponse is {"result": true}; an unknown user is 404 with
// {"result": null, "error": "User not found"}; request bodies are read by the model's property
// names, snake_case accepted too; /v1/timestamp is in seconds.
package stubs.platform

import com.google.gson.JsonParser
import java.text.Collator
import java.util.Locale

internal fun appApi(http: HttpStandIn, state: PlatformState, platformBase: () -> String, webSocketUrl: () -> String) {
    fun ok(result: Any?) = Reply.json(mapOf("result" to result))
    fun notFound(what: String) = Reply.json(mapOf("result" to null, "error" to "$what not found"), 404)
    fun userOf(r: Request): Account? {
        val id = r.field("userId", "userID", "user_id", "id")?.toLongOrNull()
        val email = r.field("email")
        return id?.let { state.account(it) } ?: email?.let { state.account(it) }
    }

    // Config: ConfigResponse.Result's keys; the addresses point at this stand-in
    http.route("GET", "/v1/?") { r ->
        val platform = platformBase()
        val host = platform.substringAfter("://")
        val result = linkedMapOf<String, Any?>(
            "country" to (r.field("countryIso", "localeCountryCode", "locale_country_code", "simCountryIso", "sim_country_iso", "country")
                ?.takeIf { it.isNotBlank() }?.uppercase() ?: state.defaultCountry),
            "domain" to host,
            "default_domain" to host,
            "platform_config_domain" to host,
            "mobile_request_domain" to host,
            "platform_package_name" to null,
            "platform_app_link" to null,
            "servers_list" to listOf(mapOf("address" to webSocketUrl())),
            "currencies" to CURRENCIES.values.map { mapOf("name" to it.code, "symbol" to it.sign) },
            "deposit_url" to "$platform/en/deposit",
            "deposit_url_lite" to "$platform/en/deposit",
            "withdraw_url" to "$platform/en/withdrawal",
            "landing_link" to platform,
        )
        result.putAll(state.config)
        ok(result)
    }

    http.route("POST", "/v1/user") { r ->
        val email = r.field("email") ?: return@route Reply.json(mapOf("result" to null, "error" to "email is required"), 400)
        val id = r.field("userId", "userID", "user_id")?.toLongOrNull()
        val account = userOf(r) ?: state.addAccount(email, id = id)
        synchronized(state) {
            account.email = email
            r.field("country")?.let { account.country = it }
            r.field("currency")?.let { account.currency = it.uppercase() }
            account.registeredInApp = true
        }
        ok(true)
    }

    http.route("POST", "/v1/user/edit") { r ->
        val account = userOf(r)?.takeIf { it.registeredInApp } ?: return@route notFound("User")
        synchronized(state) {
            r.field("nickname")?.let { account.nickname = it }
            r.field("email")?.let { account.email = it }
        }
        ok(true)
    }

    http.route("GET", "/v1/user") { r ->
        val account = userOf(r)?.takeIf { it.registeredInApp } ?: return@route notFound("User")
        ok(linkedMapOf(
            "email" to account.email,
            "nickname" to account.nickname,
            "country" to account.country,
            "activated" to account.activated,
            "isVerified" to account.verifiedProfile,
            "isAuthorized" to true,
        ))
    }

    http.route("POST", "/v1/user/activation") { r ->
        val account = userOf(r)?.takeIf { it.registeredInApp } ?: return@route notFound("User")
        account.activated = true
        ok(true)
    }

    http.route("GET", "/v1/timestamp") { ok(state.now() / 1000) }

    // Knowledge base of one account type ("demo" or "real"); SupportQuestionType names no values,
    // so "type" is sent as the plain text of the item
    http.route("GET", "/v1/knowledge") { r ->
        val type = r.field("type")?.lowercase() ?: "demo"
        val items = state.knowledge.filter { it.accountType == type }
        val base = platformBase()
        ok(mapOf(
            "categories" to items.filter { it.category }.map { mapOf("name" to it.text, "categoryUrl" to base + it.path, "type" to it.type) },
            "questions" to items.filter { !it.category }.map { mapOf("questionText" to it.text, "questionUrl" to base + it.path, "type" to it.type) },
        ))
    }

    // A device's experiment group (TestingFeaturesParamsResponse, not wrapped in "result"), kept once given
    http.route("POST", "/v1/experiment") { r ->
        val device = r.field("deviceId")?.takeIf { it.isNotBlank() } ?: return@route Reply.json(mapOf("error" to "deviceId is required", "statusCode" to 400), 400)
        Reply.json(mapOf("statusCode" to 200, "group" to synchronized(state) { state.experimentGroups.getOrPut(device) { state.experimentGroup } }))
    }

    http.route("GET", "/v1/vpn") { ok(state.vpnPackages.toList()) }

    // Rates against the US dollar, keyed by lower-case code as CommonCurrencyRates looks them up
    http.route("GET", "/v1/rates") { ok(CURRENCIES.values.associate { it.code.lowercase() to it.perUsd }) }

    // A robot deal on a balance (AddRobotBetRequest); the answer is how many deals the balance has.
    // GET lists them as RobotBetsResponse reads it.
    http.route("POST", "/v1/deal") { r ->
        val balanceId = r.field("balance_id", "balanceId")?.toLongOrNull() ?: return@route Reply.json(mapOf("result" to null, "error" to "balance_id is required"), 400)
        val dealId = r.field("deal_id", "dealId")?.toLongOrNull() ?: return@route Reply.json(mapOf("result" to null, "error" to "deal_id is required"), 400)
        val deals = synchronized(state) { state.robotDeals.getOrPut(balanceId) { mutableListOf() }.apply { add(dealId) }.size }
        ok(deals)
    }
    http.route("GET", "/v1/deal") { r ->
        val balanceId = r.field("balance_id", "balanceId")?.toLongOrNull()
        val deals = synchronized(state) { state.robotDeals[balanceId].orEmpty().toList() }
        ok(mapOf("dealIds" to deals, "total" to deals.size))
    }

    http.route("GET", "/v1/country/localized") { r ->
        val locale = Locale.forLanguageTag(r.field("locale")?.replace('_', '-') ?: "en")
        val collator = Collator.getInstance(locale)
        ok(Locale.getISOCountries()
            .map { mapOf("code" to it, "name" to Locale("", it).getDisplayCountry(locale)) }
            .sortedWith { a, b -> collator.compare(a["name"], b["name"]) })
    }

    // Events API: keeps each body with its "token" header
    http.route("POST", "/api/v1/event") { r ->
        val body = runCatching { JsonParser.parseString(r.body) }.getOrNull()
            ?: return@route Reply.json(mapOf("result" to false, "error" to "body is not JSON"), 400)
        state.events += r.header("token") to body
        ok(true)
    }

    // Jitsu's ingest (the app's Jitsu reporter): keeps each event with its type
    for (type in listOf("track", "identify")) http.route("POST", "/api/s/$type") { r ->
        state.jitsuEvents += type to JsonParser.parseString(r.body)
        ok(true)
    }
}
