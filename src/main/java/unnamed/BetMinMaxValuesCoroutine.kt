/*
 * Mirrors each user emitted by the initialized flow into shared bet-limit state, publishing the
 * same min and max both as Long pairs and as Double pairs.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CommonMinMaxBet
import com.api.core.backend.repositories.currency.models.CommonCurrencyInfo
import com.api.core.backend.repositories.user.models.common.CommonUser

suspend fun BetMinMaxValuesCoroutine(useCase:GetBetMinMaxValuesUseCaseImpl) {
        useCase.appData.initialized.collect { user ->
            val user = user as CommonUser
            val minMaxWithDemo = CommonMinMaxBet(user.minBet.toDouble(), user.maxBet.toDouble())
            val minMax = CommonCurrencyInfo(user.minBet.toLong(), user.maxBet.toLong())
            useCase.appData.currencyInfoFlow.value = minMax
            useCase.appData.minMaxInfo.value = minMax
            // Both lowercased currency codes map to one limits object, so codes that lowercase
            // alike leave a single entry.
            useCase.appData.minMaxMap.value = mapOf(
                user.currencyCode.lowercase() to minMaxWithDemo, user.demoCurrencyCode.lowercase() to minMaxWithDemo
            )
        }
    }
