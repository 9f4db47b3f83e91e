/*
 * Calls holder.load() each time it is invoked and wraps the result.
 */
package unnamed

class DependenciesLambda(val holder: AssetSourceHolder) : Function0<Any?> {
    override fun invoke(): Any? = ValueWrapper.wrap(holder.load())
}
