/*
 * Builds a CommonUser from an HTML page by cutting the settings JSON out of one line, parsing it
 * into WindowsSettings and mapping its fields. The same currency symbol and code fill both the
 * real and demo slots. Fields the page lacks get fixed placeholders, such as -1 balance ids and a
 * zero register time.
 */
package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.repositories.user.models.common.CommonUser
import com.google.gson.reflect.TypeToken
import unnamed.SuccessResult
import com.google.gson.annotations.SerializedName
import unnamed.PageJsonMapper

internal class UserHtmlResponse(
    private val body: String
) : SuccessResult<Any> {
    override fun toDomainModel(): Any = run {
        // The user settings are embedded as a JSON object on the page's "window.settings" line.
        val windowsSettings = body.lines().first { it.contains("window.settings") }.run {
            val from = this.indexOfFirst { it == '{' }
            if (from >= 0) {
                this.substring(startIndex = from)
            } else {
                ""
            }
        }.run {
            // Keeping only the span from the first '{' to the last '}' drops the script text
            // around the object, e.g. 'window.settings = {"id":"7"};' becomes '{"id":"7"}'; a line
            // missing either brace becomes an empty string.
            val to = this.indexOfLast { it == '}' }
            if (to >= 0) {
                this.substring(0, endIndex = to + 1)
            } else {
                ""
            }
        }.run {
            PageJsonMapper().fromJson<WindowsSettings>(
                this,
                object : TypeToken<WindowsSettings>() {}
            )
        }

        // The id and both balances arrive as strings and are parsed here, so a non-numeric value
        // throws NumberFormatException, while nullable text fields fall back to empty strings.
        CommonUser(
            id = windowsSettings.id.toLong(),
            email = windowsSettings.email.orEmpty(),
            nickname = windowsSettings.nickname.orEmpty(),
            country = windowsSettings.country.orEmpty(),
            currencySign = windowsSettings.currencySymbol,
            demoCurrencySign = windowsSettings.currencySymbol,
            currencyCode = windowsSettings.currencyCode,
            demoCurrencyCode = windowsSettings.currencyCode,
            recommendedDepositCurrencyCode = windowsSettings.currencyCode,
            realBalance = windowsSettings.liveBalance.toDouble(),
            demoBalance = windowsSettings.demoBalance.toDouble(),
            realBalanceId = -1,
            demoBalanceId = -1,
            emailConfirm = windowsSettings.isEmailVerified,
            registerTime = 0L,
            isVerified = windowsSettings.isVerifiedProfile,
            avatarUrl = windowsSettings.avatar.orEmpty(),
            minBet = windowsSettings.minDealAmount,
            maxBet = windowsSettings.maxDealAmount
        )
    }

    class WindowsSettings(
        val id: String,
        val email: String?,
        val nickname: String?,
        val country: String?,
        val currencySymbol: String,
        val currencyCode: String,
        val liveBalance: String,
        val demoBalance: String,
        val avatar: String?,
        @SerializedName("is_email_verified")
        val isEmailVerified: Boolean,
        @SerializedName("is_verified_profile")
        val isVerifiedProfile: Boolean,
        val minDealAmount: Int,
        val maxDealAmount: Int,
    )
}
