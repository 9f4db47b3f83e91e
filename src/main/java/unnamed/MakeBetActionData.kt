package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Places the next bet once its value is known. */
class MakeBetActionData(private val betValue: CompletableDeferred<Double>) : DealData {
    suspend fun awaitBetValue(): Double = betValue.await()
}
