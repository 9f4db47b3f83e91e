package unnamed

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour [id] in the fragment's context. */
fun Fragment.getFragmentColor(id: Int): Int = ContextCompat.getColor(requireContext(), id)
