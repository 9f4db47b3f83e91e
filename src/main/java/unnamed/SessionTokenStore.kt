/*
 * Stores a session token under a fixed preferences key. It exposes the token both as a value flow
 * and as state shared eagerly in a background scope.
 */
package unnamed

class SessionTokenStore(
  preferencesRepository: PreferencesRepository
) : CiSessionProvider(preferencesRepository) {
  override val token = ""
  override val key = PrefKeys.stringKey("CI_SESSION_QUOTEX")

  override val tokenFlow: ValueFlow<String> = createValueFlow()
  override val tokenState: ValueState<String> = FlowSharing.shareAsState(
    createValueFlow(),
    BackgroundScope.INSTANCE,
    SharingPolicy.Defaults.EAGER,
    null
  )
}
