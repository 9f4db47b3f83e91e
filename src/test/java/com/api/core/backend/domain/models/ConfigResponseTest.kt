/*
 * Tests that parse server JSON with Gson into ConfigResponse and map it through toCommonConfig.
 * They check field mapping, the defaults for absent keys, and the null result when the top-level
 * result object is missing.
 */
package com.api.core.backend.domain.models

import com.api.core.backend.domain.models.responseModels.ConfigResponse
import com.api.core.backend.repositories.app_data.models.CommonAvailableAccountEvent
import com.api.core.backend.repositories.app_data.models.CommonServer
import com.api.core.backend.repositories.app_data.models.EventConfig
import com.api.core.backend.repositories.app_data.models.StrategyInfoKey
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigResponseTest {

    private fun read(json: String) = Gson().fromJson(json, ConfigResponse::class.java).toCommonConfig()

    @Test
    fun serverConfigIsReadIntoCommonConfig() {
        // The !! makes the test fail at once if the mapping returns null.
        val config = read(
            """{"result": {"is_show": false, "is_show_stub": true, "a_id": "77", "country": "DE",
            "default_domain": "cookies.example", "minimal_app_version": "2.0.0", "init_bet": 5,
            "servers_list": [{"address": "wss://one"}, {}],
            "currencies": [{"name": "EUR", "symbol": "€"}],
            "strategies": {"moderate": {"USD": 100, "eur": 90}},
            "available_events": {"account_transition": true},
            "events": {"launch": true, "deposit": false},
            "crypto_enable": false, "a_id_getprofit": 12345}}"""
        )!!

        assertFalse(config.isShow)
        assertTrue(config.isShownStub)
        assertEquals("77", config.affiliateId)
        assertEquals("DE", config.country)
        assertEquals("cookies.example", config.cookiesDomain)
        assertEquals("2.0.0", config.minAppVersion)
        assertEquals(5, config.initBet)
        // A server entry without an address becomes a CommonServer with an empty address, so the
        // list keeps both entries.
        assertEquals(listOf(CommonServer("wss://one"), CommonServer("")), config.serversList)
        assertEquals("EUR", config.currencies.single().code)
        assertEquals("€", config.currencies.single().symbol)
        // Strategy names are upper-cased and currency codes lower-cased in the keys: moderate with
        // USD becomes MODERATE with usd.
        assertEquals(
            mapOf(StrategyInfoKey("MODERATE", "usd") to 100, StrategyInfoKey("MODERATE", "eur") to 90),
            config.strategiesAmounts
        )
        assertEquals(CommonAvailableAccountEvent(true), config.accountTransitionEvent)
        assertEquals(listOf(EventConfig("launch", true), EventConfig("deposit", false)), config.events)
        assertFalse(config.isCryptoEnabledGoogle)
        // The numeric 12345 in the JSON comes back as the string "12345".
        assertEquals("12345", config.affiliateIdGetProfit)
    }

    @Test
    fun absentKeysTakeTheirDefaults() {
        val config = read("""{"result": {}}""")!!

        assertTrue(config.isShow)
        assertTrue(config.chatIsShow)
        assertFalse(config.isShownStub)
        assertTrue(config.isVpn)
        // An absent affiliate id yields the four-letter text "null", not a Kotlin null.
        assertEquals("null", config.affiliateId)
        assertEquals(20, config.maxEarnDemo)
        assertEquals(20, config.initBet)
        assertTrue(config.showNotOurUserFragment)
        // With no strategies key, default amounts apply, for example 10 for CONSERVATIVE in usd.
        assertEquals(10, config.strategiesAmounts[StrategyInfoKey("CONSERVATIVE", "usd")])
        assertEquals(CommonAvailableAccountEvent(false), config.accountTransitionEvent)
        assertTrue(config.isCryptoEnabledHuawei)
        // An empty map from the server stays empty instead of falling back to the defaults.
        assertTrue(read("""{"result": {"strategies": {}}}""")!!.strategiesAmounts.isEmpty())
    }

    @Test
    fun aResponseWithoutResultGivesNoConfig() {
        // Without a result object, toCommonConfig returns null instead of a config full of
        // defaults.
        assertNull(read("{}"))
    }
}
