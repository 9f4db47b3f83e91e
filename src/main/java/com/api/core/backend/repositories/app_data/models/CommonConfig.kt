/*
 * Holds one immutable snapshot of app configuration: visibility flags, domains and URLs, version
 * strings, servers, currencies, per-strategy amount maps, event settings and service keys. Some
 * domains, URLs and identifiers are nullable, so readers must handle absence, while every other
 * field must be supplied at construction. Three computed properties derive values from stored
 * fields on each read instead of storing copies.
 */
package com.api.core.backend.repositories.app_data.models

import com.api.core.backend.repositories.currency.models.CommonCurrency

/**
 * The generated equals, hashCode, copy and component functions cover only the constructor
 * properties, so the three body getters never affect equality. For example, a platformPackageName
 * of null or an empty string gives a platformAppEnabled of false, and "x" gives true.
 */
data class CommonConfig(
    val isShow: Boolean,
    val chatIsShow: Boolean,
    val isShownStub: Boolean,
    val isVpn: Boolean,
    val affiliateId: String,
    val country: String,
    val domain: String,
    val cookiesDomain: String?,
    val platformConfigDomain: String?,
    val mobileDomain: String?,
    val loginUrl: String,
    val maxEarnDemo: Int,
    val initBet: Int,
    val lastAppVersion: String,
    val minAppVersion: String,
    val lastStubVersion: String,
    val platformPackageName: String?,
    val platformAppLink: String?,
    val serversList: List<CommonServer>,
    val currencies: List<CommonCurrency>,
    val showNotOurUserFragment: Boolean,
    val depositUrl: String?,
    val depositUrlLite: String?,
    val withdrawUrl: String?,
    val strategiesAmounts: Map<StrategyInfoKey, Int>,
    val doubleStrategiesAmounts: Map<StrategyInfoKey, Int>,
    val recommendedDeposit: Map<String, Int>,
    val accountTransitionEvent: CommonAvailableAccountEvent,
    val jivoKey: String,
    val captchaSiteKey: String?,
    val events: List<EventConfig>,
    val isCryptoEnabledGoogle: Boolean,
    val isCryptoEnabledHuawei: Boolean,
    val affiliateIdGetProfit: String,
    val filterAssetId: List<Int>,
    val supportEmail: String?,
    val amplitudeApiKey: String,
    val userLookupProjectId: String,
    val userLookupLinkPrefix: String,
) {
    /** Whether the config names the platform's own app. */
    val platformAppEnabled: Boolean get() = !platformPackageName.isNullOrEmpty()

    /** The affiliate the user registered through. */
    val registrationSource: String get() = affiliateId

    /** The campaign's affiliate id. */
    val sourceName: String get() = affiliateIdGetProfit
}
