package unnamed

/** Whether the app has asked for the notification permission; it asks once. */
class NotificationsPermissionAskedPreference(preferencesRepository: PreferencesRepository) : BasePreference<Boolean>(preferencesRepository) {
    override val defaultValue: Boolean
        get() = false
    override val key: PreferenceStore.PreferenceKey<Boolean> =
        PreferencesKeys.booleanKey("notifications_permission_asked")
}
