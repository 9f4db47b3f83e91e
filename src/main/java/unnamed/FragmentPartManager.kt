package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Attaches a screen's part into its placeholder, once: a placeholder that holds a part keeps it. */
class FragmentPartManager {
    fun attachPart(part: Fragment, placeholderId: Int, fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentById(placeholderId) == null) {
            fragmentManager.beginTransaction().replace(placeholderId, part).commitNow()
        }
    }
}
