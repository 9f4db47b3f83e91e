package unnamed

/** A finished [ClaimResult]'s state, with the handler run if it was cancelled. */
class CompletionState(val result: Any?, val cancelHandler: ((Throwable) -> Unit)?)
