package unnamed

/** The same show flag: MainActivity and the screens name it IsShowUseCase. */
typealias IsShowUseCase = IsShowValueUseCase
