/*
 * Opens BaseUpdatersStarter to subclassing and passes every argument through unchanged.
 */
package unnamed

open class UpdatersStarter(
  starterObservable: Cleanup,
  updaters: Set<*>,
  readyToStartUpdatersProvider: ReadyToStartUpdatersProvider
) : BaseUpdatersStarter(
  starterObservable, updaters, readyToStartUpdatersProvider
)
