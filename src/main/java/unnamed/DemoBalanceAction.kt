package unnamed

/** Counts one more deposit. */
class DemoBalanceAction : (Int) -> Int {
    override fun invoke(count: Int): Int = count + 1
}
