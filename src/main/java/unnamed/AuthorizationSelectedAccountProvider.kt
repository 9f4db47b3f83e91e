package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the user chose to log in to an account of their own before the sign-in screen opened. */
class AuthorizationSelectedAccountProvider {
    val selectedManual = MutableStateFlow(false)
}
