package unnamed

/** GetConfigUseCase's name for the stub flag's preference. */
typealias IsStubShownUseCase = StubShownPreference

/** Stores the stub flag. */
suspend operator fun StubShownPreference.invoke(value: suspend () -> Boolean) = savePersistent(value)
