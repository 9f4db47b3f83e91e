package unnamed

import androidx.fragment.app.Fragment

/**
 * A misuse of [fragment] (AndroidX's strict-mode Violation has the same shape, but its constructor is
 * internal to the library).
 */
abstract class FragmentException(val fragment: Fragment, message: String?) : RuntimeException(message)
