/*
 * Forwards analytics calls to an AnalyticsReporterBase that is built asynchronously on the IO
 * dispatcher, while a collector on the Main dispatcher identifies each emitted profile. Calls that
 * arrive before setup finishes suspend on the initialized flag and are forwarded once it turns
 * true. Flush and reset do nothing until then.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class JitsuAnalyticsReporter(
    private val userIdentifierProvider: UserIdentifierProvider
) : AnalyticsReporter {

    private var reporterBase: AnalyticsReporterBase? = null
    private var listener: AnalyticsReporter.AnalyticsListener? = null
    /**
     * Flips to true after reporterBase is assigned, which releases the deferred sendEvent and
     * identify calls.
     */
    private val initialized = MutableStateFlow(false)

    override fun init(appContext: Context, scope: CoroutineScope, profileFlow: Flow<StripeProfile?>) {
        scope.launch(Dispatchers.Main) {
            profileFlow.collect { profile ->
                val identifyData = IdentifyData(userIdentifierProvider.getUserIdentifier(profile), profile)
                identify(identifyData)
                listener?.onIdentify(identifyData)
                // Before initialization reporterBase is null, so this flush does nothing and does
                // not flush the deferred identify.
                flush()
            }
        }
        scope.launch(Dispatchers.IO) {
            val sdk = JitsuAnalytics.setup(appContext, "YOUR_JITSU_WRITE_KEY", "https://jitsu.reporter.example")
            val repo =  JitsuEventsRepo(sdk, this)
            reporterBase = AnalyticsReporterBase(repo, this)
            listener?.let {
                reporterBase?.setListener(it)
            }
            // This is set last so that waiters resuming on this flag find reporterBase already
            // assigned.
            initialized.value = true
        }
    }

    override fun sendEvent(event: LifecycleEvent) {
        if (initialized.value) {
            reporterBase?.sendEvent(event)
        } else{
            // Not set up yet: wait until initialization finishes before forwarding
            GlobalScope.launch {
                // Suspends until the flag first reads true, and returns immediately if
                // initialization completed in the meantime.
                initialized.first { it }
                reporterBase?.sendEvent(event)
            }
        }
    }

    override fun identify(identify: IdentifyData) {
        if (initialized.value) {
            reporterBase?.identify(identify)
        } else{
            // Not set up yet: wait until initialization finishes before forwarding
            GlobalScope.launch {
                initialized.first { it }
                reporterBase?.identify(identify)
            }
        }
    }

    override fun flush() {
        reporterBase?.flush()
    }

    override fun reset() {
        reporterBase?.reset()
    }
}
