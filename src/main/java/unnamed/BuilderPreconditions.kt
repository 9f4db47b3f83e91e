package unnamed

object BuilderPreconditions {
    /** Fails when a builder's required module was not set. */
    fun <T> check(requirement: Class<T>, instance: T?) {
        if (instance == null) throw IllegalStateException(requirement.canonicalName + " must be set")
    }
}
