package unnamed

/** What the activation screens' registration form opens: the app's registration callbacks. */
typealias ActivationRegisterCallback = Parent
