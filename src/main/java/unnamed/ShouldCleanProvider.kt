package unnamed

/** Whether the sign-in form should start empty, cleared once applied. */
class ShouldCleanProvider {
    private var clean = false

    private var reset = false

    fun shouldClean(): Boolean = clean

    fun clearShouldClean() {
        clean = false
    }

    fun shouldReset(): Boolean = reset

    fun clearShouldReset() {
        reset = false
    }
}
