package unnamed

/**
 * Full addresses of the platform's HTTP requests and pages. The password recovery page is fetched
 * from [forgotPasswordUrl] and posted to [passwordRecoveryUrl]; the two-factor step goes to
 * [signInUrl] like the sign-in itself.
 */
interface FullPathsProvider {
    val loginUrl: String
    val forgotPasswordUrl: String
    val passwordRecoveryUrl: String
    val digestUrl: String
    val balancesHistoryUrl: String
    val currenciesUrl: String
    val baseUrl: String
    val logoutUrl: String
    val settingsUrl: String
    val signInUrl: String
    val signUpUrl: String
    val touchUrl: String
}
