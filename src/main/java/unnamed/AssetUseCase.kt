package unnamed

import kotlinx.coroutines.flow.Flow

/** The symbol of the asset chosen last, saved for the next start. */
interface AssetUseCase {
    suspend fun execute(symbol: () -> String)

    fun selectedSymbol(): Flow<String?>
}
