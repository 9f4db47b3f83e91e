package unnamed

/** A converter that is started before it renders. */
abstract class SimpleChain(kind: Int) : ConverterChain(kind) {
    var started: Boolean = false
        private set

    open fun start() {
        started = true
    }
}
