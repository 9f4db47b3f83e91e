package unnamed

import androidx.fragment.app.FragmentManager

/** Loads the Robot screen's parts into their containers and selects the robot. */
interface RobotPartProvider {
    suspend fun showPart(containerId: Int, fragmentManager: FragmentManager)

    fun selectRobot()

    /** Releases the loaded parts: they go with the screen's child fragments, nothing else is held. */
    fun dispose() {}
}
