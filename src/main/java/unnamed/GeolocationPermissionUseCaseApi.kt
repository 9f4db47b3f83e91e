package unnamed

/** Answers the permission keys the verification screen's view model sends for the location. */
interface GeolocationPermissionUseCaseApi {
    fun handle(key: String)
}
