/*
 * Suspends until awaitChange returns on the owner's scopeProvider, cast to the view model.
 */
package unnamed

internal suspend fun ChangeLanguageListenersContinuation(owner: AbstractListFragment<ContextService>) {
    (owner.scopeProvider!! as ChangeLanguageViewModelBase).awaitChange()
}
