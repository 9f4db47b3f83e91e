/*
 * Suspendable callable that, when invoked, passes null to the app reporter's track call.
 */
package unnamed

class AppsFlyerInitCoroutine(
  private val app: App
) : suspend (Unit) -> Unit {

  override suspend fun invoke(value: Unit) {
    app.reporter.track(null)
  }

}
