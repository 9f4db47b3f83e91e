package unnamed

/** How the activation screens' registration form shows an error. */
typealias ActivationShowErrorUseCase = ShowErrorUseCase
