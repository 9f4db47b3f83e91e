package unnamed

/** What a dialog's registration button does. */
class RegisterCallback(private val onRegister: () -> Unit) : () -> Unit {
    override fun invoke() = onRegister()
}
