package unnamed

import androidx.annotation.StringRes

/** What a nickname change gives the profile: the saved nickname, or the error to show. */
sealed class ProfileEvent {
    class Update(val value: String) : ProfileEvent()

    class Show(@StringRes val messageRes: Int) : ProfileEvent()
}
