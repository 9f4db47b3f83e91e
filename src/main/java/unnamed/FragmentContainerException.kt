/*
 * Exception for a fragment added through a <fragment> tag into a container that may be null.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment

@Suppress("unused")
class FragmentContainerException(
  fragment: Fragment,
  viewGroup: ViewGroup?
) : FragmentException(
  fragment,
  "Attempting to use <fragment> tag to add fragment $fragment to container $viewGroup"
)
