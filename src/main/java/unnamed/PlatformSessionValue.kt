/*
 * Exposes the provider's URL as a session value under DataKey.PLATFORM_WS.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class PlatformSessionValue(
    private val urlsProvider: UrlsProvider,
): SessionValueSource {
    override val key: DataKey
        get() = DataKey.PLATFORM_WS
    /**
     * Cold flow: each collection calls url() anew.
     */
    override val valueFlow: Flow<String> = flow {
        emit(urlsProvider.url())
    }
}
