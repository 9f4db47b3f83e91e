/*
 * Gives a ResultSink a stop check that triggers a hook after each decision: setActions stores two
 * optional callbacks, and checkShouldStop asks the subclass's shouldStop, then invokes the
 * matching callback.
 */
package unnamed

public abstract class AbstractStopChecker: ResultSink {
    public var stopAction: (suspend ResultSink.() -> Unit)? = null
    public var continueAction: (suspend ResultSink.() -> Unit)? = null


    override fun setActions(stopAction: (suspend ResultSink.() -> Unit)?, continueAction: (suspend ResultSink.() -> Unit)?) {
        this.stopAction = stopAction
        this.continueAction = continueAction
    }

    /**
     * The chosen callback runs before the result is returned, so a suspending hook delays the
     * caller.
     */
    override suspend fun checkShouldStop(stats: RetryStats): Boolean {
        val stop = shouldStop(stats)
        if (stop) stopAction?.invoke(this)
        else continueAction?.invoke(this)
        return stop
    }
    public abstract suspend fun shouldStop(stats: RetryStats): Boolean


}
