/*
 * Writes the one-click deals switch through the core component's use case, on the app-wide scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/** Stores the one-click deals switch of the deal confirmation. */
class UnitSetter {
    fun setOneClickDeals(context: Context, oneClickDeals: Boolean, indicatorKey: Indicator) {
        // With no core component held, the call returns and nothing is stored.
        val core = CoreComponentHolder.component ?: return
        // The write runs later in AppScope, so this call returns before the value is stored.
        AppScope.scope.launch { core.oneClickDealsUseCase.execute { oneClickDeals } }
    }

    companion object {
        private val instance = UnitSetter()

        operator fun invoke(): UnitSetter = instance
    }
}
