package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.responseModels.CommonBalances
import com.api.core.backend.repositories.assets.models.AssetTime
import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.JsonArray
import unnamed.PlatformAssetImpl
import unnamed.JsonTreeArray

class WebSocketResponsesTest {

    private val gson = Gson()

    @Test
    fun assetListMessageIsParsedIntoAssets() {
        // One asset as a positional array. The asserts read the id 7, the display name, the group,
        // the profits 82 and 85, and the expiry times 60 and 900.
        val asset = """[7, "BTCUSD", "Bitcoin", "cryptocurrency", 2, 80, 60, 30, 5, 0, 0, 0, null, 0, true,
            [{"time": 60}, {"time": 900}], 0.0, 1.5, 82, 85, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0]"""
        // The row is wrapped in an outer array, because the deserializer takes a list of rows.
        val response = AllAssetsResponse.GsonDeserializer()
            .deserialize(JsonTreeArray(JsonParser.parseString("[$asset]").asJsonArray))

        val parsed = response.toDomainModel().assets.single() as PlatformAssetImpl
        assertEquals(7, parsed.assetId)
        assertEquals("Bitcoin", parsed.displayName)
        assertEquals(PlatformAssetApi.AssetGroup.Crypto, parsed.assetGroup)
        assertTrue(parsed.isAvailable)
        // Binary and Turbo read different profits from the same row: 82 and 85.
        assertEquals(82, parsed.timeAvailabilityFor(AssetTime.Binary).profit)
        assertEquals(85, parsed.timeAvailabilityFor(AssetTime.Turbo).profit)
        // The expiry times 60 and 900 make one and fifteen minutes valid. Five minutes (300) is
        // not in the list, so it is not valid.
        assertTrue(parsed.validOneMinute && parsed.validFifteenMinutes && !parsed.validFiveMinutes)
    }

    /**
     * An empty list must throw IllegalStateException instead of giving an empty asset list.
     */
    @Test(expected = IllegalStateException::class)
    fun anEmptyAssetListIsRefused() {
        AllAssetsResponse.GsonDeserializer().deserialize(JsonTreeArray(JsonParser.parseString("[]").asJsonArray))
    }

    @Test
    fun quoteIsParsedIntoAChartPoint() {
        // A quote time of 1700000000.25 seconds must become 1700000000250 milliseconds and
        // 1700000000 whole seconds. The price is kept both as Float and as Double.
        val point = AssetPointResponseImpl.GsonDeserializer()
            .deserialize(JsonArray(JsonParser.parseString("""[["EURUSD", 1700000000.25, 1.0875, 3]]""").asJsonArray))
            .toDomainModel()

        assertEquals(CommonChartEntryPoint("EURUSD", 1700000000250, 1.0875f, 1.0875, 1700000000), point)
    }

    @Test
    fun balanceChangeNamesItsAccount() {
        // Parses the JSON with Gson and keeps only the domain balances list.
        fun balances(json: String) = gson.fromJson(json, BalanceChangeResponseImpl::class.java).toDomainModel().balances

        // isDemo 1 maps to DEMO, and uid and balance pass through unchanged.
        assertEquals(
            listOf(CommonBalances.AccountBalance(5, 9000.5, AccountType.DEMO)),
            balances("""{"isDemo": 1, "uid": 5, "balance": 9000.5, "tournamentId": 0}""")
        )
        assertEquals(AccountType.REAL, balances("""{"isDemo": 0, "uid": 5, "balance": 1, "tournamentId": 0}""").single().type)
        // When tournamentId is missing, the message gives no balance at all.
        assertTrue(balances("""{"isDemo": 1, "uid": 5, "balance": 1}""").isEmpty())
    }

    @Test(expected = IllegalArgumentException::class)
    fun balanceChangeOfAnUnknownAccountKindIsRefused() {
        // isDemo 2 is neither account kind, so it must raise IllegalArgumentException.
        gson.fromJson("""{"isDemo": 2, "uid": 5, "balance": 1, "tournamentId": 0}""", BalanceChangeResponseImpl::class.java).toDomainModel()
    }

    @Test
    fun closedBetsGiveTheirResultByProfit() {
        val response = gson.fromJson(
            """{"profit": 0, "deals": [{"id": "a", "profit": 8.5, "openPrice": 1.1, "closePrice": 1.2},
            {"id": "b", "profit": -10.0}, {"id": "c", "profit": 0.0}]}""",
            BetClosedResponseImpl::class.java
        )
        // Each deal's own profit picks the result: positive gives Win, negative gives Loose and
        // zero gives Equal. The top-level profit of 0 does not change this.
        val results = response.bets!!.map { (it.toDomainModel() as BetClosedResponse).result }

        assertEquals(listOf(BetResult.Win(8.5), BetResult.Loose(-10.0), BetResult.Equal), results)
        // The string deal id becomes the domain id through String.hashCode, widened to Long.
        assertEquals("a".hashCode().toLong(), (response.bets!![0].toDomainModel() as BetClosedResponse).id)
    }

    @Test
    fun candleHistoryKeepsSecondsAsIdAndMillisecondsAsTime() {
        val response = gson.fromJson("""{"asset": "EURUSD", "history": [[1700000000.5, 1.25]]}""", CandlesHistoryResponseImpl::class.java)
        val point = response.toChartEntryPoints().single()

        // 1700000000.5 seconds gives candleId 1700000000, with the fraction cut off, and time
        // 1700000000500 in milliseconds.
        assertEquals(1700000000, point.candleId)
        assertEquals(1700000000500, point.time)
        assertEquals(1.25, point.closeValueDouble, 0.0)
    }

    @Test
    fun transactionsKeepOnlyReadableDeposits() {
        val response = gson.fromJson(
            """{"data": [
            {"date": "2026-01-02 03:04:05", "is_deposit": true, "isProcessing": true, "amount": "50", "orderState": "success"},
            {"date": "2026-01-02 03:04:05", "is_deposit": true, "isProcessing": true, "amount": "20", "orderState": "new"},
            {"date": "2026-01-02 03:04:05", "is_deposit": true, "isProcessing": false, "amount": "x", "orderState": "new"},
            {"date": "2026-01-02 03:04:05", "is_deposit": false, "isProcessing": false, "amount": "5", "orderState": "success"}]}""",
            TransactionsResponse::class.java
        )
        val history = (response.toDomainModel() as DepositHistoryResponse).history

        // Only the two processing deposits remain, with success mapped to Success and new to
        // Pending. The row that is not processing and has the amount x is left out, and so is the
        // row that is no deposit.
        assertEquals(listOf(DepositStatus.Success, DepositStatus.Pending), history.map { it.status })
        // The amount string 50 is read as the number 50.0.
        assertEquals(50.0, history[0].amount, 0.0)
    }

    @Test
    fun userPageSettingsBecomeTheUser() {
        // The user is read from the object assigned to window.settings inside the page's HTML.
        val page = """<html>
            window.settings = {"id": "42", "email": "a@b.c", "currencySymbol": "$", "currencyCode": "USD", "liveBalance": "10.5", "demoBalance": "10000", "is_email_verified": true, "is_verified_profile": false, "minDealAmount": 1, "maxDealAmount": 5000, "extra": {}};
            </html>"""
        val user = UserHtmlResponse(page).toDomainModel() as com.api.core.backend.repositories.user.models.common.CommonUser

        // The id arrives as a string and is read as the Long 42.
        assertEquals(42L, user.id)
        // The settings hold no nickname, so the nickname is an empty string.
        assertEquals("", user.nickname)
        assertEquals(10.5, user.realBalance, 0.0)
        assertEquals(10000.0, user.demoBalance, 0.0)
        assertTrue(user.emailConfirm)
        assertFalse(user.isVerified)
        // maxDealAmount becomes the user's maxBet.
        assertEquals(5000, user.maxBet)
    }

    @Test
    fun currenciesNeedASignAndAMinimumDeal() {
        val response = gson.fromJson(
            """{"result": {"currencies": {"USD": "$", "EUR": "€", "XYZ": "x"}, "minDeals": {"USD": 1, "EUR": 2}}}""",
            CurrencyResponseImpl::class.java
        )
        val currencies = response.toDomainModel().currency

        // XYZ has a sign but no minimum deal, so it is left out. The other currencies keep their
        // JSON order.
        assertEquals(listOf("USD", "EUR"), currencies.map { it.code })
        // Of the two currencies, only the first, USD, is the default for registration.
        assertEquals(listOf(true, false), currencies.map { it.defaultForRegistration })
        // EUR's minimum deal of 2 is carried as a Long.
        assertEquals(2L, currencies[1].currencyInfo!!.minDealAmount)
    }
}
