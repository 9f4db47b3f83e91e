/*
 * Forwards keyboard open and close changes to a KeyboardStateHandler. Adapters compare by the
 * method reference they wrap, so two adapters over the same target are equal and share a hash
 * code.
 */
package unnamed

class KeyboardChangeStateAdapter (val target: KeyboardStateHandler) :
    KeyboardChangeListener,
    FunctionReferenceProvider {
    override fun keyboardChangeState(isOpened: Boolean) {
        target.keyboardChangeState(isOpened)
    }

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so a plain KeyboardChangeListener is never equal.
        return (other is KeyboardChangeListener) &&
                (other is FunctionReferenceProvider) &&
                asReference() == other.asReference()
    }

    /**
     * Builds a fresh reference on each call from the arity 1, target, class, name and JVM
     * descriptor "(Z)V" (boolean in, void out).
     */
    override fun asReference(): FunctionDelegate<*> =
        FunctionReferenceAdapter(
            1,
            target,
            KeyboardStateHandler::class.java,
            "keyboardChangeState",
            "keyboardChangeState(Z)V"
        )

    override fun hashCode(): Int = asReference().hashCode()
}
