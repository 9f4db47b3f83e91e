package unnamed

/**
 * The direction calculator the robot is started with: [run] gives the next bet's direction,
 * [injectMembers] its name. Holds [Buffers], the type of the output buffers an indicator's params
 * make for one calculation.
 */
abstract class BetAction {
    interface Buffers

    internal abstract suspend fun run(params: DirectionCalculatorParams): BetStep

    abstract fun injectMembers(): String
}
