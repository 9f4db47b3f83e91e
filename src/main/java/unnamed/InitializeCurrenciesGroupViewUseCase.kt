package unnamed

/** The registration currencies' view; the sign-in screen only holds it (its view model lists them). */
class InitializeCurrenciesGroupViewUseCase
