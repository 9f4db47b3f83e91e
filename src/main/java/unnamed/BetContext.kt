package unnamed

/** One bet of the robot: direction, amount, account and asset. */
interface BetContext {
    typealias BetStep = unnamed.BetStep
    typealias Direction = unnamed.BetStep

    val direction: BetStep
    val amount: Int

    /** True for a practice (demo) bet. */
    val last: Boolean
    val assetName: String

    val asset: String get() = assetName
    val assetId: String get() = assetName

    fun step(): BetStep = direction

    /** The amount, the index the next bet's context is fetched with. */
    fun stepIndex(): Int = amount

    fun label(): String = assetName

    /** A new context has not been retried. */
    fun retryCount(): Int = 0

    /** A real-money bet. */
    fun isActive(): Boolean = !last
}
