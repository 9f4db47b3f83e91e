package unnamed

/** MainActivity holds it; nothing in the build asks it anything yet. */
open class ConnectivityUseCase
