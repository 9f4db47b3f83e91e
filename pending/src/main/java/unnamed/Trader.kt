package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.describe
import com.api.core.backend.repositories.trading.models.common.BetClosedByUserResponse
import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetErrorResponse
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class Trader<T> {

    private object NotBetOpenedFilter : (ResultOk) -> Boolean {
        override fun invoke(ok: ResultOk): Boolean {
            return ok.value !is BetOpenedResponse
        }
    }

    private object BetOpenedOrErrorFilter : (ResultOk) -> Boolean {
        override fun invoke(response: ResultOk): Boolean {
            val value = response.value
            // Matches errors as well as openings, so a wait built on this ends on a failed bet
            // too.
            return value is BetErrorResponse || value is BetOpenedResponse
        }
    }

    // Responses that belong to another bet are skipped (true) without being emitted.
    private suspend fun FlowCollector<ResultOk>.filterResponses(
        response: ResultOk
    ): Boolean {
        response.describe().toString()
        // The cast throws ClassCastException when a result holds anything other than a
        // CommonBetResponse.
        return when (val value = response.value as CommonBetResponse) {
            is BetClosedResponse -> {
                if (value.id != betId) return true
                emit(response)
                response.value is BetOpenedResponse
            }
            is BetClosedByUserResponse -> {
                // A user close can cover several bets at once, so it is emitted only when betId is
                // among its ids.
                if (value.ids.contains(betId)) {
                    emit(response)
                    response.value is BetOpenedResponse
                } else {
                    true
                }
            }
            else -> {
                emit(response)
                response.value is BetOpenedResponse
            }
        }
    }

    private suspend fun awaitUser(userFlow: Flow<CommonUser>): CommonUser {
        // Suspends until the first user arrives; throws NoSuchElementException if the flow
        // completes without emitting.
        return userFlow.first()
    }

    private suspend fun notifyAmplitudeAboutProfit() {
        assetsStateFlow.balance.emit(Unit)
        analytics.reportWin(DEMO_MODE.WIN_DEMO)
        analytics.reportWinTime(DEMO_MODE.WIN_DEMO_TIME)
    }

    private suspend fun checkTick(tick: Int): Boolean {
        // Zero counts as a valid tick; only negatives fail.
        return tick >= 0
    }

    private inner class TimerTickCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Each tick overwrites the previous one; only the latest value is kept.
            errorLogger.value = value
        }
    }
}
