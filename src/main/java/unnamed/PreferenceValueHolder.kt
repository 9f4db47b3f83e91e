package unnamed

import kotlinx.coroutines.flow.first

/** The value a preference holds now. */
class PreferenceValueHolder<T>(private val preference: PreferenceDataUseCase<T>) {
    suspend fun oaJrwwcgXzpCZi1KBAErJeu2cg5ra(): T = preference.getValueHolder().first()
}
