/*
 * Runs one of many small deferred actions through a single Runnable: the integer kind picks a
 * branch in run(), which casts target and payload to the types that branch expects and then acts
 * on them. The secondary constructor builds kind 9, which wraps a task so its exceptions are
 * reported before being rethrown. Branches share no state with each other, and each touches only
 * the two objects it was given. A kind paired with the wrong target or payload types fails with
 * ClassCastException when run, and any kind not matched by an earlier branch falls into the
 * widget-loading branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.ListenableWorker
import com.airbnb.lottie.LottieAnimationView
import com.api.resources.RadioIndicatorButton
import com.base.feature.alertdialog.screen.StarViewGroup
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.qexpress.tool.R
import java.io.File
import java.util.Random

class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * The arguments land swapped relative to their order here: the wrapper becomes target and the
     * task becomes payload, which is how kind 9 reads them.
     */
    constructor(task: Runnable, outer: ReportingExecutor.ExceptionWrapper) : this(9, outer, task)

    // Hands the provider to the waiting handler; allowed only once.
    private fun completeProvide() {
        val self = target as UnitProvider
        val value = payload as ValueSource
        // A delegate other than the EMPTY_DELEGATE sentinel means a value was already provided, so
        // a second call fails before any handler is touched.
        if (self.delegate !== UnitProvider.EMPTY_DELEGATE) {
            throw IllegalStateException("provide() can be called only once.")
        }
        // Taking the pending handler and installing the delegate happen together under the
        // provider's lock, while the handler itself is called after the lock is released.
        val handler = synchronized(self) {
            val pending = self.pendingHandler
            self.pendingHandler = null
            self.delegate = value
            pending
        }
        // The non-null assertion throws NullPointerException if no handler was pending when the
        // value arrived.
        handler!!.handle(value)
    }

    override fun run() {
        when (kind) {
            0 -> {
                val self = target as SerialTasks.Queue
                val block = payload as Runnable
                try {
                    block.run()
                } finally {
                    self.scheduleNext()
                }
            }

            1 -> {
                val fragmentName = target as String
                val violation = payload as StrictModeViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // Rethrowing after logging makes the violation crash the thread this runs on.
                throw violation
            }

            2 -> {
                val initializer = target as ProfileInstallerInitializer
                val context = payload as Context
                // On API 28 and later the handler posts asynchronous messages, which
                // synchronization barriers do not hold back.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the follow-up runs
                // 5000 to 5999 ms later; for example, 437 gives a 5437 ms delay.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(SingleArgRunnable(1, context), (nextInt + 5000).toLong())
            }

            3 -> {
                val database = target as QueryLoggingDatabase
                val sql = payload as String
                throw NullPointerException()
            }

            4 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = payload as ListenableFuture<ListenableWorker.Result>
                // Under the worker's lock, unmet constraints resolve the outer future to Retry;
                // otherwise the outer future takes the inner work's result.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        worker.future.set(ListenableWorker.Result.Retry())
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }

            5 -> {
                val imageView = target as ImageView
                val url = payload as String
                ImageViewLoading.loadCachedImage(imageView, url)
            }

            6 -> {
                val selected = target as StarViewGroup
                val targetView = payload as View
                // Only animates when no star is selected yet, which selectedIndex marks as -1; a
                // speed of 1.0 plays the animation forward.
                if (selected.selectedIndex == -1) {
                    val target = targetView as LottieAnimationView
                    target.isSelected = true
                    target.speed = 1.0f
                    target.playAnimation()
                }
            }

            7 -> {
                val m = target as RadioIndicatorButton
                val selectedCurrency = payload as Currency
                // The checked state follows the currency's flag, and only the selected currency
                // gets a click, so click listeners fire for that one alone.
                m.getText().isChecked = selectedCurrency.isSelected
                if (selectedCurrency.isSelected) {
                    m.performClick()
                }
            }

            8 -> completeProvide()

            9 -> {
                val task = payload as Runnable
                val wrapper = target as ReportingExecutor.ExceptionWrapper
                try {
                    task.run()
                } catch (exception: Exception) {
                    (wrapper as ReportingExecutor.ReportingWrapper).`this$0`.reportError(exception)
                    throw exception
                }
            }

            10 -> {
                val service = target as IntentTaskService
                val intent = payload as Intent
                IntentTaskService.processIntent(intent)
            }

            11 -> {
                val messaging = target as FirebaseMessaging
                val source = payload as TaskCompletionSource<String>
                try {
                    // Tasks.await blocks until the token task finishes, so this must run off the
                    // main thread; any failure, including interruption, becomes the source task's
                    // exception.
                    source.setResult(Tasks.await(messaging.token))
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            12 -> {
                val trace = target as AppStartTrace
                val builder = payload as PerfTraceMetric.Builder
                val metric = builder.build() as PerfTraceMetric
                val state = AppProcessState.FOREGROUND_BACKGROUND
                // The built metric is logged with the FOREGROUND_BACKGROUND application state.
                trace.transportManager.log(metric, state)
            }

            13 -> {
                val collector = target as CpuUsageCollector
                val timer = payload as ReferenceTimer
                val reading = collector.collectCpuReading(timer)
                // A null reading is skipped, so the list holds only successful readings.
                if (reading != null) {
                    collector.cpuReadings.add(reading)
                }
            }

            14 -> {
                val collector = target as MemoryUsageCollector
                val timer = payload as ReferenceTimer
                val reading = collector.collectMemoryReading(timer)
                if (reading != null) {
                    collector.memoryReadings.add(reading)
                }
            }

            15 -> {
                (target as ReplyDispatcher).completeRequest(payload as ReplyAction)
            }

            16 -> {
                val self = target as ForwardingExecutor
                val runnable = payload as Runnable
                // The runnable is handed unchanged to the wrapped executor.
                self.delegate.execute(runnable)
            }

            17 -> {
                val channelInitializer = target as ChannelInitializer
                val doAfter = payload as AfterAction
                val initializer = channelInitializer as MessageChannelInitializer
                val sdkContext = initializer.context
                val name = sdkContext.appContext.getString(R.string.notification_channel_message_name)
                val appContext = sdkContext.appContext
                val description = appContext.getString(R.string.notification_channel_message_description)
                NotificationApiHelper.prepare()
                val channel = MessageChannels.createChannel(name)
                channel.description = description
                // The sound file is expected at files/notifications under the app's storage.
                val soundDir = File(appContext.filesDir, "notifications")
                val sound = File(soundDir, "Jivo - Magic.mp3")
                // The authority must match a provider declared as the package name plus this
                // suffix; otherwise getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(appContext, appContext.packageName + ".jivosdk.fileprovider", sound)
                channel.setSound(
                    uri,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                val manager = initializer.notificationManager.value as NotificationManagerWrapper
                // Notification channels exist only from API 26, so below it no channel is
                // registered, but doAfter still runs.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationManagerWrapper.Api26Calls.createChannel(manager.systemManager, channel)
                }
                doAfter.invoke()
            }

            18 -> {
                val stateContext = target as StateContext
                val handler = payload as StateHandler
                // The state switches to TransitionState first, then Reset is emitted, then
                // listeners are notified, so observers see the new state when the event arrives.
                stateContext.changeState(TransitionState::class.java)
                handler.events.emit(StateEvents.Reset)
                handler.notifier.notifyChanged()
            }

            else -> {
                // The widget load for this id runs on the loader's schedulers, its errors go to
                // WidgetErrorHandler, and the result is delivered to WidgetResultObserver.
                val loader = target as WidgetLoader
                val widgetId = payload as String
                val schedulers = loader.schedulers
                val supplier = WidgetLoadSupplier(loader, widgetId)
                val handler = WidgetErrorHandler(loader)
                TaskRunner.observe(
                    SchedulerTask(supplier, handler as ErrorHandler, schedulers).result,
                    WidgetResultObserver(loader)
                )
            }
        }
    }
}
