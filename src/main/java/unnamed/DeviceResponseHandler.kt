package unnamed

/** Handles the answer to the device's registration; none until one is set. */
class DeviceResponseHandler : ResponseHandler {
    companion object {
        @JvmStatic
        var instance: DeviceResponseHandler? = null
    }
}
