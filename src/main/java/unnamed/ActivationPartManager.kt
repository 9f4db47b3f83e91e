package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The parts of the activation screen, each made for the container it shows in. */
class ActivationPartManager(private val parts: Map<Int, () -> Fragment>) {
    private val shown = mutableSetOf<Int>()

    /** Shows the part of [containerId], once per view; a container without a part stays empty. */
    suspend fun showPart(containerId: Int, fragmentManager: FragmentManager) {
        val part = parts[containerId] ?: return
        if (!shown.add(containerId)) return
        fragmentManager.beginTransaction().replace(containerId, part()).commitNow()
    }

    /** Forgets the parts shown, for the next view. */
    fun clear() {
        shown.clear()
    }
}
