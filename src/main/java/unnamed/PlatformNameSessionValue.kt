/*
 * Exposes the platform name string resource as the session value for PLATFORM_NAME_KEY.
 */
package unnamed

import android.content.Context
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlatformNameSessionValue(
    private val applicationContext: Context,
) : SessionValueSource {
    override val key: DataKey = DataKey.PLATFORM_NAME_KEY

    /**
     * A cold flow: each collection reads the resource again and emits exactly one value.
     */
    override val valueFlow: Flow<String?> = flow {
        emit(applicationContext.getString(R.string.platform_name))
    }
}
