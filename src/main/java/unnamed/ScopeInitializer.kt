package unnamed

/** Starts a configured scope: tracks its configurer's observer. */
class ScopeInitializer(private val configurer: StateObserverConfigurer) {
    fun initialize(context: ActionDsl.ActionContext) {
        StateObserverTracker.instance.track(configurer.observer.outer)
    }
}
