/*
 * Turns a configuration payload into the app's CommonConfig model. The nested Result class mirrors
 * the JSON keys through @SerializedName, and every field in it is nullable. toCommonConfig reads
 * the single result field, fills in defaults for missing values, reshapes lists and nested maps,
 * and passes everything by name to CommonConfig. Strategy tables go through the companion's
 * normalizeStrategies, which flattens a strategy-to-currency map into StrategyInfoKey entries, or
 * uses a fixed USD table when the key is absent. Both the response and Result define value
 * equality, hashing and a field-by-field toString.
 */
package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.resultModels.HttpResponse
import com.api.core.backend.repositories.app_data.models.CommonAvailableAccountEvent
import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.api.core.backend.repositories.app_data.models.CommonServer
import com.api.core.backend.repositories.app_data.models.EventConfig
import com.api.core.backend.repositories.app_data.models.StrategyInfoKey
import com.api.core.backend.repositories.currency.models.CommonCurrency
import com.google.gson.annotations.SerializedName

class ConfigResponse : HttpResponse<ConfigResponse.Result>() {

    /**
     * This is set when the body is deserialized. If the payload has no result, it keeps its
     * declared null, and toCommonConfig then returns null instead of a config.
     */
    private val result: Result? = null

    /**
     * The suppression is needed because the local below is named Result. Inside this method,
     * Result.x reads the local payload, not the nested class. The method converts the payload in
     * one pass: each nullable field gets a default or stays nullable, and the values are then
     * handed to CommonConfig by name.
     */
    @Suppress("LocalVariableName")
    fun toCommonConfig(): CommonConfig? {
        // This returns early, so a missing result produces null and no partial CommonConfig.
        val Result = result ?: return null

        // Missing show, chat and VPN flags default to true, while a missing stub flag defaults to
        // false. A payload that omits all four therefore gives true, true, false, true.
        val isShow = Result.isShow ?: true
        val isChatShow = Result.chatIsShow ?: true
        val isShowStub = Result.isShowStub ?: false
        val isVpn = Result.isVpn ?: true

        // Any?.toString() is used here, so a null a_id becomes the text "null", not an empty
        // string.
        val accountId = Result.affiliateId.toString()
        val accountCountry = Result.country ?: ""

        // Only domain is forced to non-null (empty when absent). The default, platform-config and
        // mobile domains keep their null.
        val domain = Result.domain ?: ""
        val defaultDomain = Result.defaultDomain
        val customDomain = Result.platformConfigDomain
        val mobileDomain = Result.mobileDomain

        val loginUrl = Result.loginUrl ?: ""
        // Both fall back to DEFAULT_INIT_BET. A payload without max_earn_demo and init_bet yields
        // 20 for each, and a present value such as 5 is kept unchanged.
        val maxEarnDemo = Result.maxEarnDemo?: DEFAULT_INIT_BET
        val initBet = Result.initBet?: DEFAULT_INIT_BET

        // Version strings default to empty text and are passed on unparsed.
        val lastAppVersion = Result.lastAppVersion ?: ""
        val minAppVersion = Result.minAppVersion ?: ""
        val lastStubVersion = Result.lastStubVersion ?: ""

        val platformPackageName = Result.platformPackageName
        val platformAppLink = Result.platformAppLink

        // Each server entry becomes one CommonServer, so the list keeps its length and order. An
        // entry with a null address becomes an empty address, and a null list becomes an empty
        // list.
        val serversList = Result.serversList?.map {
            CommonServer(it.address ?: "")
        } ?: listOf()

        // Only the name and symbol are copied from each currency, with a null symbol turned into
        // empty text. The other three positional arguments are fixed at zero for every entry.
        val currencies = Result.currencies?.map { CommonCurrency(0, it.name, it.symbol.orEmpty(), 0, 0) } ?: listOf()

        // This is read from the "re_reg" key and defaults to true when absent.
        val isShowStartFragment = Result.showNotOurUserFragment ?: true
        val depAddressUrl = Result.depositUrl
        val depAddressUrlLite = Result.depositUrlLite

        val withdrawUrl = Result.withdrawUrl
        // Only a null table falls back to DEFAULT_STRATEGIES_MAP. An empty JSON object normalizes
        // to an empty map, and the defaults are not used.
        val strategies = Result.strategies?.normalizeStrategies() ?: DEFAULT_STRATEGIES_MAP
        val doubleStrategies = Result.doubleStrategies?.normalizeStrategies() ?: DEFAULT_STRATEGIES_MAP
        // A missing recommended_deposit becomes an empty map, with the keys left as they arrived.
        val recommendedDeposit = Result.recommendedDeposit ?: mapOf()
        // An absent available_events block becomes CommonAvailableAccountEvent(false).
        val availableEvents = Result.availableEvents?.toCommonEvent() ?: CommonAvailableAccountEvent(false)

        val jivoChatKey = Result.jivoKey ?: ""
        val captchaSiteKey = Result.captchaSiteKey

        // Each map entry becomes one EventConfig(key, value) in the map's iteration order. For
        // example, {"a": true} gives a single EventConfig("a", true), and a missing map gives an
        // empty list.
        val eventsName = Result.events?.map { EventConfig(it.key, it.value) } ?: emptyList()

        // Both crypto flags default to true when absent.
        val cryptoEnable = Result.cryptoEnable ?: true
        val cryptoEnableHuawei = Result.cryptoEnableHuawei ?: true

        // The Long is rendered in decimal, so 12345 becomes "12345". A null value becomes "null".
        val affiliateIdGetProfit = Result.affiliateIdGetProfit.toString()
        // A missing filter_asset_id list becomes an empty list.
        val filterAssetId = Result.filterAssetId ?: emptyList()

        val supportEmail = Result.supportEmail

        // The Amplitude key and the user-lookup fields default to empty strings.
        val amplitudeApiKey = Result.amplitudeApiKey ?: ""

        val amplitudeUserLookupProjectId = Result.userLookupProjectId ?: ""
        val amplitudeUserLookupLinkPrefix = Result.userLookupLinkPrefix ?: ""

        // Several names change at this boundary. defaultDomain becomes cookiesDomain, cryptoEnable
        // becomes isCryptoEnabledGoogle, the strategy maps become strategiesAmounts and
        // doubleStrategiesAmounts, and availableEvents becomes accountTransitionEvent.
        return CommonConfig(
            isShow = isShow,
            chatIsShow = isChatShow,
            isShownStub = isShowStub,
            isVpn = isVpn,
            affiliateId = accountId,
            country = accountCountry,
            domain = domain,
            cookiesDomain = defaultDomain,
            platformConfigDomain = customDomain,
            mobileDomain = mobileDomain,
            loginUrl = loginUrl,
            maxEarnDemo = maxEarnDemo,
            initBet = initBet,
            lastAppVersion = lastAppVersion,
            minAppVersion = minAppVersion,
            lastStubVersion = lastStubVersion,
            platformPackageName = platformPackageName,
            platformAppLink = platformAppLink,
            serversList = serversList,
            currencies = currencies,
            showNotOurUserFragment = isShowStartFragment,
            depositUrl = depAddressUrl,
            depositUrlLite = depAddressUrlLite,
            withdrawUrl = withdrawUrl,
            strategiesAmounts = strategies,
            doubleStrategiesAmounts = doubleStrategies,
            recommendedDeposit = recommendedDeposit,
            accountTransitionEvent = availableEvents,
            jivoKey = jivoChatKey,
            captchaSiteKey = captchaSiteKey,
            events = eventsName,
            isCryptoEnabledGoogle = cryptoEnable,
            isCryptoEnabledHuawei = cryptoEnableHuawei,
            affiliateIdGetProfit = affiliateIdGetProfit,
            filterAssetId = filterAssetId,
            supportEmail = supportEmail,
            amplitudeApiKey = amplitudeApiKey,
            userLookupProjectId = amplitudeUserLookupProjectId,
            userLookupLinkPrefix = amplitudeUserLookupLinkPrefix
        )
    }

    companion object {
        /**
         * This is the fallback for both maxEarnDemo and initBet when the payload omits them.
         */
        private const val DEFAULT_INIT_BET = 20

        /**
         * This is the fallback strategy table, used when a strategies or double_strategies key is
         * absent. It holds five USD entries rising from 10 to 1000, and mapOf keeps them in the
         * order listed.
         */
        private val DEFAULT_STRATEGIES_MAP = mapOf(
            StrategyInfoKey(strategyName = "CONSERVATIVE", currencyCode = "usd") to 10,
            StrategyInfoKey(strategyName = "CAUTIOUS", currencyCode = "usd") to 50,
            StrategyInfoKey(strategyName = "MODERATE", currencyCode = "usd") to 100,
            StrategyInfoKey(strategyName = "ASSERTIVE", currencyCode = "usd") to 500,
            StrategyInfoKey(strategyName = "AGGRESSIVE", currencyCode = "usd") to 1000
        )

        /**
         * Flattens a strategy-name to currency-to-amount map into one entry per pair. Strategy
         * names are uppercased and currency codes lowercased so the keys match the default table's
         * format. For example, {"moderate": {"USD": 100, "eur": 90}} gives MODERATE/usd to 100 and
         * MODERATE/eur to 90. Insertion order is kept in a LinkedHashMap. If two inputs fold to
         * the same key, such as "usd" and "USD", toMap keeps the later value.
         */
        private fun Map<String, Map<String, Int>>.normalizeStrategies(): LinkedHashMap<StrategyInfoKey, Int> {
            return this.flatMap { (strategyName, strategyInfo) ->
                strategyInfo.map { (currencyName, strategyValue) ->
                    StrategyInfoKey(strategyName.uppercase(), currencyName.lowercase()) to strategyValue
                }
            }.toMap(LinkedHashMap())
        }
    }

    /**
     * This is the raw deserialization target. Every field is nullable, so any key missing from the
     * JSON arrives as null and is resolved only in toCommonConfig. Values are not validated here.
     */
    class Result(
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("chat_is_show") val chatIsShow: Boolean?,
        @SerializedName("is_show_stub") val isShowStub: Boolean?,
        @SerializedName("last_stub_version") val lastStubVersion: String?,
        @SerializedName("is_vpn") val isVpn: Boolean?,
        @SerializedName("a_id") val affiliateId: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("domain") val domain: String?,
        @SerializedName("default_domain") val defaultDomain: String?,
        @SerializedName("platform_config_domain") val platformConfigDomain: String?,
        @SerializedName("mobile_request_domain") val mobileDomain: String?,
        @SerializedName("max_earn_demo") val maxEarnDemo: Int?,
        @SerializedName("init_bet") val initBet: Int?,
        @SerializedName("last_app_version") val lastAppVersion: String?,
        @SerializedName("minimal_app_version") val minAppVersion: String?,
        @SerializedName("platform_package_name") val platformPackageName: String?,
        @SerializedName("platform_app_link") val platformAppLink: String?,
        @SerializedName("servers_list") val serversList: List<ServerResponse>?,
        @SerializedName("currencies") val currencies: List<Currency>?,
        @SerializedName("re_reg") val showNotOurUserFragment: Boolean?,
        @SerializedName("deposit_url") val depositUrl: String?,
        @SerializedName("deposit_url_lite") val depositUrlLite: String?,
        @SerializedName("withdraw_url") val withdrawUrl: String?,
        @SerializedName("landing_link") val loginUrl: String?,
        @SerializedName("strategies") val strategies: Map<String, Map<String, Int>>?,
        @SerializedName("double_strategies") val doubleStrategies: Map<String, Map<String, Int>>?,
        @SerializedName("recommended_deposit") val recommendedDeposit: Map<String, Int>?,
        @SerializedName("available_events") val availableEvents: AvailableAccountEvent?,
        @SerializedName("jivoId") val jivoKey: String?,
        @SerializedName("events") val events: Map<String, Boolean>?,
        @SerializedName("captcha_site_key") val captchaSiteKey: String?,
        @SerializedName("crypto_enable") val cryptoEnable: Boolean?,
        @SerializedName("crypto_enable_huawei") val cryptoEnableHuawei: Boolean?,
        @SerializedName("a_id_getprofit") val affiliateIdGetProfit: Long?,
        @SerializedName("filter_asset_id") val filterAssetId: List<Int>?,
        @SerializedName("support_email") val supportEmail: String?,
        @SerializedName("amplitude_key") val amplitudeApiKey: String?,
        @SerializedName("amplitude_user_lookup_project_id") val userLookupProjectId: String?,
        @SerializedName("amplitude_user_lookup_link_prefix") val userLookupLinkPrefix: String?,
    ) {
        // Value equality compares every field in declaration order and stops at the first
        // mismatch. Lists and maps compare by content, which relies on their elements' own equals.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (isShow != other.isShow) return false
            if (chatIsShow != other.chatIsShow) return false
            if (isShowStub != other.isShowStub) return false
            if (lastStubVersion != other.lastStubVersion) return false
            if (isVpn != other.isVpn) return false
            if (affiliateId != other.affiliateId) return false
            if (country != other.country) return false
            if (domain != other.domain) return false
            if (defaultDomain != other.defaultDomain) return false
            if (platformConfigDomain != other.platformConfigDomain) return false
            if (mobileDomain != other.mobileDomain) return false
            if (maxEarnDemo != other.maxEarnDemo) return false
            if (initBet != other.initBet) return false
            if (lastAppVersion != other.lastAppVersion) return false
            if (minAppVersion != other.minAppVersion) return false
            if (platformPackageName != other.platformPackageName) return false
            if (platformAppLink != other.platformAppLink) return false
            if (serversList != other.serversList) return false
            if (currencies != other.currencies) return false
            if (showNotOurUserFragment != other.showNotOurUserFragment) return false
            if (depositUrl != other.depositUrl) return false
            if (depositUrlLite != other.depositUrlLite) return false
            if (withdrawUrl != other.withdrawUrl) return false
            if (loginUrl != other.loginUrl) return false
            if (strategies != other.strategies) return false
            if (doubleStrategies != other.doubleStrategies) return false
            if (recommendedDeposit != other.recommendedDeposit) return false
            if (availableEvents != other.availableEvents) return false
            if (jivoKey != other.jivoKey) return false
            if (events != other.events) return false
            if (captchaSiteKey != other.captchaSiteKey) return false
            if (cryptoEnable != other.cryptoEnable) return false
            if (cryptoEnableHuawei != other.cryptoEnableHuawei) return false
            if (affiliateIdGetProfit != other.affiliateIdGetProfit) return false
            if (filterAssetId != other.filterAssetId) return false
            if (supportEmail != other.supportEmail) return false
            if (amplitudeApiKey != other.amplitudeApiKey) return false
            if (userLookupProjectId != other.userLookupProjectId) return false
            if (userLookupLinkPrefix != other.userLookupLinkPrefix) return false

            return true
        }

        // This combines each field's hash with the usual multiply-by-31 scheme, counting a null
        // field as 0. It covers the same fields that equals compares, so equal instances always
        // hash alike.
        override fun hashCode(): Int {
            var result = isShow?.hashCode() ?: 0
            result = 31 * result + (chatIsShow?.hashCode() ?: 0)
            result = 31 * result + (isShowStub?.hashCode() ?: 0)
            result = 31 * result + (lastStubVersion?.hashCode() ?: 0)
            result = 31 * result + (isVpn?.hashCode() ?: 0)
            result = 31 * result + (affiliateId?.hashCode() ?: 0)
            result = 31 * result + (country?.hashCode() ?: 0)
            result = 31 * result + (domain?.hashCode() ?: 0)
            result = 31 * result + (defaultDomain?.hashCode() ?: 0)
            result = 31 * result + (platformConfigDomain?.hashCode() ?: 0)
            result = 31 * result + (mobileDomain?.hashCode() ?: 0)
            result = 31 * result + (maxEarnDemo?.hashCode() ?: 0)
            result = 31 * result + (initBet?.hashCode() ?: 0)
            result = 31 * result + (lastAppVersion?.hashCode() ?: 0)
            result = 31 * result + (minAppVersion?.hashCode() ?: 0)
            result = 31 * result + (platformPackageName?.hashCode() ?: 0)
            result = 31 * result + (platformAppLink?.hashCode() ?: 0)
            result = 31 * result + (serversList?.hashCode() ?: 0)
            result = 31 * result + (currencies?.hashCode() ?: 0)
            result = 31 * result + (showNotOurUserFragment?.hashCode() ?: 0)
            result = 31 * result + (depositUrl?.hashCode() ?: 0)
            result = 31 * result + (depositUrlLite?.hashCode() ?: 0)
            result = 31 * result + (withdrawUrl?.hashCode() ?: 0)
            result = 31 * result + (loginUrl?.hashCode() ?: 0)
            result = 31 * result + (strategies?.hashCode() ?: 0)
            result = 31 * result + (doubleStrategies?.hashCode() ?: 0)
            result = 31 * result + (recommendedDeposit?.hashCode() ?: 0)
            result = 31 * result + (availableEvents?.hashCode() ?: 0)
            result = 31 * result + (jivoKey?.hashCode() ?: 0)
            result = 31 * result + (events?.hashCode() ?: 0)
            result = 31 * result + (captchaSiteKey?.hashCode() ?: 0)
            result = 31 * result + (cryptoEnable?.hashCode() ?: 0)
            result = 31 * result + (cryptoEnableHuawei?.hashCode() ?: 0)
            result = 31 * result + (affiliateIdGetProfit?.hashCode() ?: 0)
            result = 31 * result + (filterAssetId?.hashCode() ?: 0)
            result = 31 * result + (supportEmail?.hashCode() ?: 0)
            result = 31 * result + (amplitudeApiKey?.hashCode() ?: 0)
            result = 31 * result + (userLookupProjectId?.hashCode() ?: 0)
            result = 31 * result + (userLookupLinkPrefix?.hashCode() ?: 0)
            return result
        }

        // Prints every field by name in declaration order. Null values print as "null", and lists
        // and maps use their own toString.
        override fun toString(): String {
            return buildString {
                append("Result(")
                append("isShow=").append(isShow)
                append(", chatIsShow=").append(chatIsShow)
                append(", isShowStub=").append(isShowStub)
                append(", lastStubVersion=").append(lastStubVersion)
                append(", isVpn=").append(isVpn)
                append(", affiliateId=").append(affiliateId)
                append(", country=").append(country)
                append(", domain=").append(domain)
                append(", defaultDomain=").append(defaultDomain)
                append(", platformConfigDomain=").append(platformConfigDomain)
                append(", mobileDomain=").append(mobileDomain)
                append(", maxEarnDemo=").append(maxEarnDemo)
                append(", initBet=").append(initBet)
                append(", lastAppVersion=").append(lastAppVersion)
                append(", minAppVersion=").append(minAppVersion)
                append(", platformPackageName=").append(platformPackageName)
                append(", platformAppLink=").append(platformAppLink)
                append(", serversList=").append(serversList)
                append(", currencies=").append(currencies)
                append(", showNotOurUserFragment=").append(showNotOurUserFragment)
                append(", depositUrl=").append(depositUrl)
                append(", depositUrlLite=").append(depositUrlLite)
                append(", withdrawUrl=").append(withdrawUrl)
                append(", loginUrl=").append(loginUrl)
                append(", strategies=").append(strategies)
                append(", doubleStrategies=").append(doubleStrategies)
                append(", recommendedDeposit=").append(recommendedDeposit)
                append(", availableEvents=").append(availableEvents)
                append(", jivoKey=").append(jivoKey)
                append(", events=").append(events)
                append(", captchaSiteKey=").append(captchaSiteKey)
                append(", cryptoEnable=").append(cryptoEnable)
                append(", cryptoEnableHuawei=").append(cryptoEnableHuawei)
                append(", affiliateIdGetProfit=").append(affiliateIdGetProfit)
                append(", filterAssetId=").append(filterAssetId)
                append(", supportEmail=").append(supportEmail)
                append(", amplitudeApiKey=").append(amplitudeApiKey)
                append(", userLookupProjectId=").append(userLookupProjectId)
                append(", userLookupLinkPrefix=").append(userLookupLinkPrefix)
                append(")")
            }
        }
    }

    /**
     * Two responses are equal when their result payloads are equal, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigResponse) return false

        if (result != other.result) return false

        return true
    }

    /**
     * A null result hashes to 0. Otherwise the hash is the payload's field-based hash, which
     * matches the equals above.
     */
    override fun hashCode(): Int {
        return result?.hashCode() ?: 0
    }

    /**
     * The nested Result's toString does the detailed formatting, so the output lists every payload
     * field.
     */
    override fun toString(): String {
        return "ConfigResponse(result=$result)"
    }


}
