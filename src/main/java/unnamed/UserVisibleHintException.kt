/*
 * Fragment exception whose message names the attempted user visible hint and the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

class UserVisibleHintException(fragment: Fragment, isVisibleToUser: Boolean) : FragmentException(
    fragment,
    "Attempting to set user visible hint to $isVisibleToUser for fragment $fragment"
)
