/*
 * Wraps String.toKey as a NonSuspendFn singleton for reuse.
 */
package unnamed

object StringKeyMapper : NonSuspendFn<String, Any?> {

    override fun invoke(param: String): Any? {
        return param.toKey()
    }

}
