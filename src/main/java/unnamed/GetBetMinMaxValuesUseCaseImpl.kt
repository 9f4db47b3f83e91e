package unnamed

/** Publishes the signed-in user's bet limits into [appData] (BetMinMaxValuesCoroutine). */
class GetBetMinMaxValuesUseCaseImpl(val appData: AppData) {
    suspend fun execute() = BetMinMaxValuesCoroutine(this)
}
