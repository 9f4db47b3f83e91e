package unnamed

/**
 * A direction rule the robot trades by: [calculateDirection] gives the next bet's direction, named
 * by the price field it reads ([priceFieldName]). [state] is what the rule last marked.
 */
abstract class BaseDirectionCalculator : BetAction() {
    abstract val priceFieldName: String

    var state: String? = null
        private set

    internal abstract suspend fun calculateDirection(params: DirectionCalculatorParams): BetStep

    override suspend fun run(params: DirectionCalculatorParams): BetStep = calculateDirection(params)

    override fun injectMembers(): String = priceFieldName

    /** The direction [randomDirectionCalculator] gives when the rule has nothing to go by. */
    protected fun defaultAsset(randomDirectionCalculator: RandomDirectionCalculator): BetStep =
        randomDirectionCalculator.nextDirection()

    protected fun markUsed(state: String) {
        this.state = state
    }
}
