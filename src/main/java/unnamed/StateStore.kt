/*
 * Holds one current state value and republishes every accepted change through stateRelay. Updates
 * go through reduce, run either on executor or, for dispatchDelayed, on uiExecutor, optionally
 * after a main-handler delay. Each update lambda only fills in an UpdateScope, and reduce decides
 * whether and how to apply it.
 */
package unnamed

abstract class StateStore<STATE>(
    schedulers: Schedulers,
    name: String,
    initialState: STATE
) : HandlerSchedulerBase(schedulers, name) {

    @JvmField
    var state: STATE = initialState

    @JvmField
    val stateRelay = StateLiveData(state)

    fun dispatchNow(handler: UpdateScope<STATE>.() -> Unit) {
        val runnable = Runnable { reduce(handler) }

        executor.execute(runnable)
    }

    fun dispatchDelayed(
        delayMillis: Long,
        handler: UpdateScope<STATE>.() -> Unit
    ) {
        val action = Runnable {
            reduce(handler)
        }

        // Zero delay skips the main handler and hands the action to uiExecutor at once.
        if (delayMillis == 0L)
            uiExecutor.execute(action)
        else
            mainHandler.postDelayed({ uiExecutor.execute(action) }, delayMillis)
    }

    /**
     * A condition that returns false skips transform and sideEffect and leaves state unchanged.
     * sideEffect runs before the assignment, so inside it the state field still holds the old
     * value. A null transform result is neither stored nor published.
     */
    fun reduce(reducer: UpdateScope<STATE>.() -> Unit) {
        val updateState = UpdateScope(state).apply(reducer)

        val (status, newState) =
            if (updateState.condition?.invoke(state) == false) {
                ErrorInfo(
                    false,
                    null
                )
            } else {
                // This throws only when the condition is absent or passes.
                val transform = updateState.transform
                    ?: throw IllegalArgumentException("You need to implement transform method")
                val newState = transform.invoke(state)

                updateState.sideEffect?.invoke(newState)

                ErrorInfo(
                    true,
                    newState
                )
            }

        if (status && newState != null) {
            SdkHolder.log("Update state to $newState")

            state = newState

            stateRelay.value = newState
        }
    }

    class UpdateScope<STATE>(@JvmField val initialState: STATE) {
        @JvmField
        var transform: ((STATE) -> STATE)? = null
        @JvmField
        var condition: ((STATE) -> Boolean)? = null
        @JvmField
        var sideEffect: ((STATE) -> Unit)? = null

        fun setTransform(call: (STATE) -> STATE) {
            transform = call
        }
    }
}
