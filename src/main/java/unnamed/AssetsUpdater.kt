/*
 * Forwards each changed asset list from the repository's change stream to the assets provider,
 * skipping emissions whose asset list equals the previous one.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.asResultFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy

class AssetsUpdater(
	private val assetsRepository: AssetChangesRepository,
	private val assetsManager: AssetsProvider
) : Updater {


	override suspend fun start() {
		// Collect suspends the caller, so start returns only when the stream ends or its coroutine
		// is cancelled.
		assetsRepository.subscribeToAssetChanges().asResultFlow()
			.distinctUntilChangedBy { resultOk ->
				resultOk.value.assets
			}
			.collect { resultOk ->
				assetsManager.handlePlatformAssets(resultOk.value.assets)
			}
	}

	override fun stop() {

	}
}
