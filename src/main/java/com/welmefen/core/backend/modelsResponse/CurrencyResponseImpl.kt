package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.repositories.currency.models.CommonCurrencies
import com.api.core.backend.repositories.currency.models.CommonCurrency
import com.api.core.backend.repositories.currency.models.CommonCurrencyInfo
import unnamed.ErrorInfo
import unnamed.SuccessResult

internal class CurrencyResponseImpl : SuccessResult<CommonCurrencies> {
    /**
     * Reading result before it is set throws UninitializedPropertyAccessException, including in
     * equals, hashCode and toString.
     */
    private lateinit var result: CurrencyResponseResult

    class CurrencyResponseResult {
        lateinit var currencies: Map<String, String>
        lateinit var minDeals: Map<String, Int>

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrencyResponseResult) return false

            if (currencies != other.currencies) return false
            if (minDeals != other.minDeals) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currencies.hashCode()
            result = 31 * result + minDeals.hashCode()
            return result
        }

        override fun toString(): String {
            return "CurrencyResponseResult(currencies=$currencies, minDeals=$minDeals)"
        }
    }

    override fun toDomainModel(): CommonCurrencies {
        // This is read once, and a currency is marked selected only when its code equals the
        // default one. If none matches, nothing is selected.
        val defaultCurrency = CommonCurrency.defaultCurrency()
        val currencies = result.currencies
        val minDeals = result.minDeals
        // Currencies without both a sign and a minimum deal are skipped
        val currencyToMinAmount = result.currencies.keys.associateWith { code ->
            val sign = currencies[code]
            val minDeal = minDeals[code]
            // ErrorInfo just carries the sign and minimum deal, which are read back below as
            // first and second.
            if (sign != null && minDeal != null) ErrorInfo(sign, minDeal) else null
        }.filter {
            it.value != null
        }.map {
            CommonCurrency(
                currencyInfo = CommonCurrencyInfo(
                    minDealAmount = it.value!!.second.toLong(),
                    maxDealAmount = -1
                ),
                id = 0,
                code = it.key,
                symbol = it.value!!.first,
                recommendOptimalDepositValue = 0,
                recommendAggressiveDepositValue = 0,
                validForRegistration = true,
                defaultForRegistration = defaultCurrency.code == it.key
            )
        }
        // The list is empty when no currency has both a sign and a minimum deal.
        return CommonCurrencies(
            currency = ArrayList(currencyToMinAmount)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyResponseImpl) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "CurrencyResponseImpl(result=$result)"
    }
}
