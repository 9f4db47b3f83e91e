package unnamed

/** A social registration page in a web view, while one is open. */
class SocialRegisterWithWebView : SocialLoginWithWebView()
