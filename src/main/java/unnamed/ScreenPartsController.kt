package unnamed

import androidx.fragment.app.FragmentManager

/** Puts a screen's parts into their placeholders and shows the screen's section. */
interface ScreenPartsController {
    suspend fun addPart(placeholderId: Int, enabled: FragmentManager)

    fun show()
}
