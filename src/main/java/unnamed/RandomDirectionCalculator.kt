package unnamed

import kotlin.random.Random

/** Up or down with even odds. */
class RandomDirectionCalculator(private val random: Random = Random.Default) {
    fun nextDirection(): BetStep = if (random.nextBoolean()) BetStep.CALL_UP else BetStep.PUT_DOWN
}
