package unnamed

import androidx.lifecycle.ViewModel

/** The view model of the web-view screens that show a page (privacy policy, knowledge base). */
open class PrivacyPolicyViewModel : ViewModel()
