package unnamed

// Coroutine body of DuoAuthViewModelBase.sendEmptyDouAuthCode: submits an empty code
class SendEmptyDuoAuthCodeContinuation(val viewModel: DuoAuthViewModelBase) {
    /**
     * Suspends until execute finishes; anything it throws propagates to the caller.
     */
    suspend operator fun invoke() {
        viewModel.getCodeIfNeededFromDuoAuthUseCase.execute("")
    }
}
