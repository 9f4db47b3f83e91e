package unnamed

/** A plain (not suspending) function of one parameter. */
interface NonSuspendFn<P, R> {
    fun invoke(param: P): R
}
