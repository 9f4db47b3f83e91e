package unnamed

/** Suspend block run by the social sign-in use case once a token has been obtained; its result is ignored. */
internal fun SocialNativeAuthUseCaseBase.onSuccessGetTokenBlock(): suspend () -> Unit = {
    completeSignIn()
}
