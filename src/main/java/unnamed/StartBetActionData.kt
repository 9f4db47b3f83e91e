package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Starts a new bet once its value is known. */
class StartBetActionData(private val startValue: CompletableDeferred<Double>) : DealData {
    suspend fun awaitStartValue(): Double = startValue.await()
}
