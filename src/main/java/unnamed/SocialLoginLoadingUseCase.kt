package unnamed

/** The loading of a social sign-in; the platform has none, so the screen only holds it. */
class SocialLoginLoadingUseCase
