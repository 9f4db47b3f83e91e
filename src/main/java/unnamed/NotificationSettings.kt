package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the robot's status is shown as a notification; on unless the user turns it off. */
class NotificationSettings {
    val isEnabled = MutableStateFlow(true)
}
