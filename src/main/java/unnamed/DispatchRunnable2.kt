/*
 * Runs one of many small deferred actions, chosen by the integer type given at construction, on a
 * target and an argument that are stored untyped. Each run casts both values to the types its
 * branch expects, so a mismatched pair fails with a ClassCastException when run, not when built.
 * The branches tag views, deliver fonts and messages, forward table changes to observers, resolve
 * deferred sets, complete a future, force an event upload behind a latch, open preferences, sample
 * memory, store agents, change connection state and register devices. Any type outside 0 to 17,
 * negatives included, falls through to device registration.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.constraintlayout.motion.widget.sYfDGurX8EY
import com.airbnb.lottie.LottieAnimationView
import com.base.feature.alertdialog.screen.StarViewGroup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.jivosite.sdk.model.pojo.push.Device
import java.util.concurrent.CountDownLatch

class DispatchRunnable2(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when(type){
            0-> {
                val target = target as sYfDGurX8EY
                val children = argument as Array<View>
                // A value of -1 turns timestamping off; any other value is a tag key that gets
                // System.nanoTime() from the moment of the run.
                if (target.W0GdTJIvixzhhS2f != -1) {
                    for (child in children) {
                        child.setTag(target.W0GdTJIvixzhhS2f, System.nanoTime())
                    }
                }
                // Clearing runs after stamping, so if both fields hold the same key, each child's
                // tag for that key ends as null.
                if (target.FC60TmSY0Q2w != -1) {
                    for (child in children) {
                        child.setTag(target.FC60TmSY0Q2w, null)
                    }
                }
            }
            1->{
                // The Typeface reaches the callback on whichever thread runs this Runnable.
                val target = target as FontLoader.Callback
                val argument = argument as Typeface
                target.onFontLoaded(argument)
            }
            2->{
                (target as RemoteTableClient).run {
                    val tables = argument as Array<String>
                    val tracker = this.tracker
                    // The array is copied once, and that single copy is handed to every notified
                    // observer, not the caller's array.
                    val tablesCopy = tables.copyOf()
                    // Holding the map's monitor keeps other threads that lock the same map from
                    // changing registrations during the loop.
                    synchronized(tracker.observerMap)  {
                        // observers registered by this client are skipped
                        for ((key, value) in tracker.observerMap) {
                            if (key !is RemoteTableClient.LocalObserver) {
                                value.notifyTables(tablesCopy)
                            }
                        }
                    }
                }
            }
            3->{
                (target as QueryTracingDatabase).run {
                    val query = argument as String
                    // this path always throws
                    throw NullPointerException()
                }
            }
            4->{
                val command = target as Runnable?
                ArgumentChecks.check(argument)
                // this path always throws before the command runs
                throw NullPointerException()
            }
            5->{
                (target as List<InAppMessageListener>).run {
                    val inAppMessage = argument as InAppMessageHolder
                    // Listeners get the same message in list order; an exception from one stops
                    // the rest.
                    for(listener in this){
                        listener.onMessage(inAppMessage.message)
                    }
                }
            }
            6->{
                (target as StarViewGroup).run {
                    val item = argument as View
                    // Any value other than -1 means an item is already selected, so the reset is
                    // skipped.
                    if (selectedIndex != -1) {
                        return@run
                    }
                    val animationView = item as LottieAnimationView
                    animationView.isSelected = false
                    // Half progress with speed -1.5 plays the animation backward from its middle
                    // at one and a half times normal speed.
                    animationView.setProgress(0.5f)
                    animationView.setSpeed(-1.5f)
                    animationView.ry6rsjSMYfzHU0fhp3UYQz9()
                }
            }
            7->{
                (target as SocialLoginFragment).run {
                    val idToken = argument as String
                    val service = LoginProvider.SOCIAL_GOOGLE
                    // The !! throws if loginViewModel() returns null, so onTokenSubmitted runs
                    // only after the token was passed on.
                    loginViewModel()!!.signInWithToken(idToken)
                    onTokenSubmitted()
                }
            }
            8->{
                (target as JobInfoSchedulerService).run {
                    val jobParameters = argument as JobParameters
                    // Passing false tells the job scheduler that the job needs no rescheduling.
                    jobFinished(jobParameters, false)
                }
            }
            9->{
                val target = target as DeferredSet
                val taskSource = argument as DeferredSource
                // Locking the set makes the check of resolved and the add a single step against
                // other threads that lock it.
                synchronized(target){
                    // until the set is resolved, sources are kept and resolved later
                    if (target.resolved == null) {
                        target.pending.add(taskSource)
                    } else {
                        // Once resolved is non-null, the source is read at once with get() while
                        // the lock is held.
                        target.resolved!!.add(taskSource.get())
                    }
                }
            }
            10->{
                val command = target as Runnable
                val completer = argument as ResultFuture.Completer
                // A run that returns completes the future with null, and any Exception it throws
                // becomes the future's error; Errors are not caught.
                try {
                    command.run()
                    (completer as ResultFuture.CompleterImpl).outer.setResult(null)
                } catch (error: Exception) {
                    (completer as ResultFuture.CompleterImpl).outer.setError(error)
                }
            }
            11->{
                (target as BlockingEventSender).run {
                    val latch = argument as CountDownLatch
                    try {
                        val transport = this.transport
                        // The upload uses the transport's context raised to HIGHEST priority, and
                        // only a DefaultTransport exposes that context.
                        val defaultPriority = EventPriority.HIGHEST
                        if (transport is DefaultTransport) {
                            val event = transport.transportContext.withPriority(defaultPriority)
                            DeliveryRuntime.getInstance().uploader
                                .upload(event, 1)
                        } else {
                            // Other transports are only logged at WARN, and only when that tag is
                            // loggable.
                            if (Log.isLoggable(LogTags.tagFor("ForcedSender"), Log.WARN)) {
                                Log.w(LogTags.tagFor("ForcedSender"), String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                            }
                        }
                    } catch (error: Exception) {
                        // failures are ignored so the latch is always released
                    }
                    // This runs after the upload and after any caught Exception alike, so a thread
                    // waiting on the latch is released on each run.
                    latch.countDown()
                }
            }
            12->{
                (target as PerfPreferences).run {
                    val appContext = argument as Context?
                    if (preferences == null && appContext != null) {
                        preferences = appContext.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                    }
                }
            }
            13->{
                (target as MemoryGaugeSampler).run {
                    val job = argument as SampleClock
                    val metrics = sample(job)
                    // A null sample is dropped, so readings holds only non-null results.
                    if (metrics != null) {
                        readings.add(metrics)
                    }
                }
            }
            14->{
                (target as StateReceiver).receive(argument as StatePayload)
            }
            15->{
                (target as HandlerHost).registerHandler(argument as ResponseHandler)
            }
            16 -> {
                val target = target as AgentRepository
                val agent = argument as Agent
                // The agent id goes through toLong(); name, title and photo are copied as given.
                target.database.agentDao()!!.insert(AgentEntity(agent.id.toLong(), agent.name, agent.title, agent.photo))
            }
            17->{
                (target as StateContext).run {
                    val event = argument as ConnectingState
                    // The state switches to WaitingState before the listener hears Pending, so a
                    // listener that reads the state sees the new one; the scheduler is cancelled
                    // last.
                    changeState(WaitingState::class.java)
                    event.statusListener.onStatus(ConnectionStatus.Pending)
                    event.scheduler.cancel()
                }
            }
            else->{
                (target as DeviceRegistrar).run {
                    val device = argument as Device
                    val supplier = DeviceRequestSupplier(this, device)
                    // With no handler instance, Logger.log runs to build the message and
                    // requireNotNull throws IllegalArgumentException.
                    val handler = requireNotNull(DeviceResponseHandler.instance) {
                        Logger.log("You need to declare handle response method")
                    }
                    // The call uses this registrar's schedulers, and the ResultObserver added next
                    // wraps that same result.
                    val result = RequestCall(supplier, handler as ResponseHandler, schedulers).result
                    result.addObserver(ResultObserver(result))
                }
            }
        }
    }
}
