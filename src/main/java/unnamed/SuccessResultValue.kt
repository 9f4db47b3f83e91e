package unnamed

/** The app's model this answer converts into. */
val <T> SuccessResult<T>.value: T? get() = toDomainModel()
