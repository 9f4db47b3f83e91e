package unnamed

/** The app's resources, as the re-registration screen names them. */
typealias ResourceProvider3 = ResourceProvider
