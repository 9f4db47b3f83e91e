package unnamed

import com.jivosite.sdk.support.builders.ContactInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a suspend block that takes a scope; the scope is not used.
 */
class SendContactInfoContinuation(
    private val token: String,
    private val contactInfo: ContactInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Store the user token only when the SDK is set up and the token changed
        if (ChatSdk.sdkContext != null && token.isNotBlank()) {
            // Storage is written only when the token differs from the stored one.
            if (token != ChatSdk.storage.userToken) {
                ChatSdk.storage.userToken = token
            }
        }
        // Without an SDK context, contact info is dropped.
        if (ChatSdk.sdkContext != null) {
            ((ChatSdk.component() as ChatComponentImpl).contactInfoRepositoryProvider.get() as ContactInfoRepository)
                .setContactInfo(contactInfo)
        }
    }
}
