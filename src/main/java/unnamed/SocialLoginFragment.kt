package unnamed

import androidx.fragment.app.Fragment

/** A screen that signs in with a social account: it hands the account's id token to its view model. */
abstract class SocialLoginFragment : Fragment() {
    abstract fun loginViewModel(): SocialLoginViewModel?

    /** Called once the token has been handed on. */
    open fun onTokenSubmitted() {
    }
}
