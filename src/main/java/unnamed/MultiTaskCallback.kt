/*
 * Each interface method casts target to the type it needs and delegates to it. apply and execute
 * also branch on type, so a wrong pairing of type and target fails with ClassCastException at call
 * time. apply encodes session events into bytes or loads agents by key. execute runs loaders,
 * actions and computers, or reschedules active contexts. commitContent turns content from the
 * keyboard into a payload for a view.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.tjXIkKWQkw2R5xtOnEMFmd

/**
 * One callback object for several interfaces; [type] selects which behaviour
 * [target] is used for.
 */
class MultiTaskCallback(
    override val target: Any?,
    @JvmField val type: Int,
) : Function, ItemClickSource.ItemClickListener, TabSelectionListener,
    TaskGuard.Listener, ContentCommitListener,
    ListenerRegistrar.Listener, SuccessContinuation<Any?, Any?>, ValueTransformer,
    ResultMapper {
    /**
     * Type 12 returns the encoded event as bytes. Type 13 and every other type return EmptyResult
     * instead of querying the repository when the key is empty. In the default branch this also
     * happens when the record or its key is null.
     */
    override fun apply(obj: Any?): Any? {
        return when (type) {
            12 -> {
                target as SessionEventLogger
                val event = obj as SessionEvent
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                encoded.toByteArray(TextCharsets.DEFAULT_CHARSET)
            }
            13 -> {
                val agentRepository = target as AgentRepository
                val record = obj as AgentRecord
                val key = record.agentKey()
                if (!StringChecks.isEmpty(key)) agentRepository.load(key) else EmptyResult<Any>()
            }
            else -> {
                val agentLookup = target as AgentLookup
                val record = obj as ExtendedAgentRecord?
                val key = record?.referenceKey()
                if (key.isNullOrEmpty()) EmptyResult<Any>() else agentLookup.repository.fetch(key)
            }
        }
    }

    /**
     * The target is registered as a listener with the registry that the provider supplies.
     */
    override fun handle(provider: ComponentProvider<*>) {
        val listener = target as RegistryListener
        (provider.get() as ListenerRegistry).register(listener)
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    /**
     * Types 5 and 7 return the target's value, while type 6 runs the action and returns null.
     */
    override fun execute(): Any? {
        return when (type) {
            5 -> (target as ValueLoader<*>).load()
            6 -> {
                (target as ActionHolder).action.perform()
                null
            }
            7 -> (target as ValueComputer).compute()
            else -> {
                // Every type other than 5, 6 and 7 ends up here. It schedules each active context
                // with 1 and returns null.
                val rescheduler = target as ContextRescheduler
                for (context in rescheduler.contextStore.loadActiveContexts()) {
                    rescheduler.scheduler.schedule(context, 1)
                }
                null
            }
        }
    }

    override fun commitContent(opts: InputContentWrapper, flags: Int, opts2: Bundle?): Boolean {
        val view = target as View
        var bundle = opts2
        // The read permission is requested only on API 25+ and only when bit 1 of flags is set. If
        // the request throws, the content is refused by returning false.
        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                opts.impl.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val inputContentInfo =
                opts.impl.inputContentInfo() as InputContentInfo?
            bundle = if (bundle == null) Bundle()
            else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val icip = opts.impl
        val clip = ClipData(
            opts.impl.description(),
            ClipData.Item(icip.contentUri())
        )
        // On API 31+ the platform-backed builder is used; older versions use the compat builder.
        // Both get the same clip and the value 2.
        val builder: ContentPayload.Builder =
            if (Build.VERSION.SDK_INT >= 31) ContentPayload.Api31Builder(clip, 2) else ContentPayload.CompatBuilder(
                clip,
                2
            )
        builder.setLinkUri(icip.linkUri())
        builder.setExtras(bundle)
        // The commit counts as successful only when performReceiveContent returns null.
        return ViewContentHelper.performReceiveContent(
            view,
            builder.build()
        ) == null
    }

    /**
     * The returned task is already complete, and its result is the target.
     */
    override fun then(result: Any?): Task<Any?> {
        val fetchResponse = target as tjXIkKWQkw2R5xtOnEMFmd.Z8vC0rAUiMVgdo1ZD?
        result as ConfigSnapshot?
        val table = tjXIkKWQkw2R5xtOnEMFmd.qBxBfZSJBRmcjLpe
        return Tasks.forResult(fetchResponse)
    }

    /**
     * The tracker's lock is held for the whole method. A listener added while the state is pending
     * is also kept in pendingListeners. In every case the listener is added to the current state.
     */
    override fun addListener(listener: StateListener) {
        val permStateTracker = target as StateTracker
        synchronized(permStateTracker) {
            if (permStateTracker.state is PendingState) {
                permStateTracker.pendingListeners.add(listener)
            }
            permStateTracker.state.addListener(listener)
        }
    }
}
