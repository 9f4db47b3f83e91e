/*
 * Launches a coroutine from MainDispatchers.main that starts the social auth click coroutine, and
 * returns without waiting for it.
 */
package unnamed

import kotlinx.coroutines.launch

class SocialAuthInitSuspendLambda(val api: SocialAuthStrategyApi) {
  suspend fun invokeSuspend() {
    MainDispatchers.main.launch {
      api.socialAuthClickCoroutine.start()
    }
  }
}
