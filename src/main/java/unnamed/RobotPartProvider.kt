package unnamed

import androidx.fragment.app.FragmentManager

/** Loads the Robot screen's parts into their containers and selects the robot. */
interface RobotPartProvider {
    suspend fun showPart(containerId: Int, fragmentManager: FragmentManager)

    fun selectRobot()
}
