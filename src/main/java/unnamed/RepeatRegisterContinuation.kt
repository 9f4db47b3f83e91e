/*
 * Injects the precheck, re-runs registration, then passes the result onward with the input.
 */
package unnamed

suspend fun AuthorizationViewModelBase.repeatRegister(input: String) {
    RegistrationPrecheck.injectMembers(registrationPrecheck)
    val result = registerUseCase()
    handleRegistrationResult(result, input)
}
