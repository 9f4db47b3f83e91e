/*
 * Serializable screen width, height and ratio, encoded under a fixed serial name instead of the
 * class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.events.api.model.ScreenInfo")
data class Screen(
    val width: Int,
    val height: Int,
    val ratio: Int
) {
    /**
     * Prints the serial name's class rather than Screen, e.g. ScreenInfo(width=1080, height=1920,
     * ratio=2).
     */
    override fun toString() = "ScreenInfo(width=$width, height=$height, ratio=$ratio)"
}
