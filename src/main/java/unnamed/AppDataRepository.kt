package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.api.core.backend.repositories.user.models.common.CommonShortUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/** The app's data as the asset page reads it: the platform's [assets] and each later update of them; the user's [loginState]. */
class AppDataRepository(appData: AppData) {
    val assets: StateFlow<List<PlatformAssetApi>> = appData.platformAssetsState

    val assetsUpdates: Flow<List<PlatformAssetApi>> = appData.platformAssetsState.drop(1)

    val userFlow: Flow<CommonShortUser?> = appData.userData

    val loginState = MutableStateFlow(false)

    /** The sign-outs: the login state turning false after it was true. */
    val trader: Flow<Boolean> = loginState.drop(1).filter { !it }
}
