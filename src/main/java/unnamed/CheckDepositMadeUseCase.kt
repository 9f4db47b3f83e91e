package unnamed

/** Gives the amount of a deposit made since the last check, or null when there is none. */
interface CheckDepositMadeUseCase {
    suspend operator fun invoke(): Double?

    suspend fun checkDepositMade(): Double? = invoke()
}
