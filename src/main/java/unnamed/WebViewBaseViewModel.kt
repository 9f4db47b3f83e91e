/*
 * Abstract view model extending PrivacyPolicyViewModel and also holding a public WebViewCallback.
 */
package unnamed

abstract class WebViewBaseViewModel(appDataRepository: AppData, webViewCallbacks: WebViewCallbacks,
                                    val callback: WebViewCallback)
    : PrivacyPolicyViewModel(appDataRepository, webViewCallbacks)
