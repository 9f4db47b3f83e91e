package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Each indicator's params as JSON in the app's preferences, under its type's name. */
class IndicatorParamsPreference(private val repository: PreferencesRepository) : IndicatorParamsUseCase {
    override fun getParams(type: IndicatorType): String? = runBlocking { paramsFlow(type).first() }

    override fun saveParams(type: IndicatorType, json: String) = runBlocking { repository.write(key(type), json) }

    /** The JSON saved for [type] as it changes; null while none is saved. */
    fun paramsFlow(type: IndicatorType): Flow<String?> = repository.preferenceFlow(key(type), null)

    private fun key(type: IndicatorType) = PreferencesKeys.stringKey("indicator_params_" + type.name)
}
