package unnamed

import com.jivosite.sdk.model.pojo.CustomData
import com.jivosite.sdk.support.builders.ContactInfo
import kotlinx.coroutines.flow.Flow

/** The chat session's client: its name and id, its values, and the contact info and custom data built from them. */
interface SessionScope {
    fun setName(value: String)
    fun setId(value: String)
    val contactInfo: Flow<ContactInfo>
    val customData: Flow<List<CustomData>>
    suspend fun setData(key: DataKey, value: Any?)
}
