/*
 * Collects flow values, casting each to ContactInfo and sending it through the chat initializer;
 * other types throw ClassCastException.
 */
package unnamed

import com.jivosite.sdk.support.builders.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

class ContactInfoUpdateHandler<T>(private val chatInitializer: ChatInitializer) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val contactInfo = value as ContactInfo
        chatInitializer.sendContactInfo(contactInfo)
    }
}
