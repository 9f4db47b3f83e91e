package unnamed

class DelayedHideAction(private val state: DelayState) : (TriggerEvent) -> Unit {
    // Resets the elapsed count and reschedules the runnable.
    override fun invoke(event: TriggerEvent) {
        state.elapsed = 0
        // Removing first leaves one pending run, so each event restarts the 500 ms wait.
        state.handler.removeCallbacks(state.runnable)
        state.handler.postDelayed(state.runnable, 500)
    }
}
