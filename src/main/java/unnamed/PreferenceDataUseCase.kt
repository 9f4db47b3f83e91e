/*
 * Single-type preference whose reads share one observed flow and whose writes run in the stored
 * repository's transaction.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

abstract class PreferenceDataUseCase<T>(
    val preferencesRepository: PreferencesRepository
) : PreferenceCustomUseCaseApi<T, T>(preferencesRepository) {

    /**
     * load() runs once, on first access; later calls reuse that flow.
     */
    val lazyValue: Lazy<Flow<T>> = lazy {
        val value = load()
        preferencesRepository.observe(this, value)
    }

    fun getValueHolder(): Flow<T> = lazyValue.value

    abstract fun load(): T

    open suspend fun writeValue(block: suspend () -> T): PreferenceWriteResult =
        preferencesRepository.runInTransaction(this) { block() }

}
