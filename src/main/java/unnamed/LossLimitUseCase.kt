/*
 * Keeps the demo and the real loss limit under two preference keys and exposes each as a flow.
 * LossLimitStopChecker reads the flow of the mode being traded, while the merged flows emit
 * whichever key changed last.
 */
package unnamed

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** The robot's loss limit of the demo and the real account, kept in the preferences; 0 is none. */
class LossLimitUseCase(private val preferencesRepository: PreferencesRepository) : LossLimitUseCaseApi {
    private val demoKey = object : PreferenceKey<Long> { override val key = longPreferencesKey("loss_limit_demo") }
    private val realKey = object : PreferenceKey<Long> { override val key = longPreferencesKey("loss_limit_real") }

    fun getDemoValueFlow(): Flow<Long> = preferencesRepository.observe(demoKey)

    fun getRealValueFlow(): Flow<Long> = preferencesRepository.observe(realKey)

    override suspend fun checkDemo(value: () -> Long) = preferencesRepository.write(demoKey, value)

    override suspend fun checkReal(value: () -> Long) = preferencesRepository.write(realKey, value)

    override fun getValue(): Flow<Long> = merge(getDemoValueFlow(), getRealValueFlow())

    /**
     * Each key's values become that key's account mode; this flow is collected apart from
     * getValue, so the two are not paired.
     */
    override fun getMode(): Flow<AccountMode> = merge(getDemoValueFlow().map { AccountMode.DEMO }, getRealValueFlow().map { AccountMode.REAL })

    /**
     * True when either limit is above 0: demo 0 and real 500 gives true, while both at 0 gives
     * false.
     */
    override fun isEnabled(): Flow<Boolean> = combine(getDemoValueFlow(), getRealValueFlow()) { demo, real -> demo > 0 || real > 0 }
}
