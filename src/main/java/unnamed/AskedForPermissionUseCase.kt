package unnamed

/** Whether the app has asked for the screen's permission before. */
interface AskedForPermissionUseCase {
    fun onInit(): ValueStream<Boolean>
}
