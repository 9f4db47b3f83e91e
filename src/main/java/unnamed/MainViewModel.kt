package unnamed

/** The main screen's side of the notification permission: [viewModelFactory] shows the system's request. */
class MainViewModel(val viewModelFactory: PermissionRequest) {
    fun interface PermissionRequest {
        fun injectMembers(input: Unit)
    }
}
