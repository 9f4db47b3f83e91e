/*
 * Runs one deferred action per instance. run() switches on caseIndex and casts target and argument
 * to the types that branch expects, so each index must be paired with matching objects or run()
 * throws ClassCastException. The branches forward cancellation between futures, configure a bottom
 * sheet dialog, call callbacks and run work under a thread priority. Others complete result
 * holders with a value or an exception, insert a database row or swap in a message list. The
 * fallback branch hands off to DispatchRunnable with index 17 on an executor.
 */
package unnamed

import android.os.Process
import android.os.StrictMode
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Callable

/**
 * Runs one of several deferred actions, chosen by [caseIndex], on [target] and [argument].
 */
class DispatchRunnable3(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (caseIndex) {
            1 -> {
                val obj = target as ChainedFuture
                val future = argument as ListenableFuture<*>
                // Only the cancelled state is forwarded; any other upstream state leaves future
                // untouched.
                if (obj.upstream.value is PendingFuture.Cancelled) {
                    future.cancel(true)
                }
            }
            2 -> {
                val obj = target as FutureForwarder
                val resultFuture = argument as SettableResultFuture
                // Cancellation wins over computing: compute() runs only when the source was not
                // cancelled, and its result is set on resultFuture.
                if (obj.sourceFuture.value is PendingFuture.Cancelled) {
                    resultFuture.cancel(true)
                } else {
                    resultFuture.set(obj.task.compute())
                }
            }
            3 -> {
                val host = argument as SheetDialogHost
                val dialog = target as BottomSheetDialog
                // The behavior is created lazily by the dialog.
                if (dialog.b1E0585P3bMi4q19s == null) {
                    dialog.ry6rsjSMYfzHU0fhp3UYQz9()
                }
                // This runs after the null check, so the call is never made on an unset field.
                dialog.b1E0585P3bMi4q19s.BSq2v6KCdRJ(host.sheetConfigValue)
            }
            4 -> (target as Function1<Any, Unit>).invoke(argument as LoadError)
            5 -> {
                // Only the key of the map entry is used, as an EntryCallback; the entry's value is
                // ignored.
                val payload = argument as UpdatePayload
                (target as Map.Entry<*, *>).let { (k, _) ->
                    (k as EntryCallback).onUpdate(payload)
                }
            }
            6 -> {
                val h = target as PriorityThreadFactory
                val runnable = argument as Runnable
                // Priority and policy are set on the calling thread before runnable.run(), so the
                // wrapped work runs under both; a null threadPolicy leaves the current policy
                // unchanged.
                Process.setThreadPriority(h.threadPriority)
                h.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                runnable.run()
            }
            7 -> {
                val c = target as Callable<*>
                val task = argument as AsyncResult.Completer
                try {
                    // A value from call() completes outer normally, while an Exception from it
                    // completes outer exceptionally instead.
                    val value = c.call()
                    (task as AsyncResult.OwnerCompleter).outer.complete(value)
                } catch (e: Exception) {
                    (task as AsyncResult.OwnerCompleter).outer.completeExceptionally(e)
                }
            }
            8 -> {
                val r = target as Runnable
                val task = argument as AsyncResult.Completer
                try {
                    // Only failure is reported to outer here; a normal return from r.run()
                    // completes nothing.
                    r.run()
                } catch (e: Exception) {
                    (task as AsyncResult.OwnerCompleter).outer.completeExceptionally(e)
                }
            }
            9 -> {
                val loader = target as TaskResultLoader
                @Suppress("UNCHECKED_CAST")
                val src = argument as TaskCompletionSource<Any?>
                try {
                    // The load() result becomes the task result, and an Exception becomes the
                    // task's failure.
                    src.setResult(loader.load())
                } catch (e: Exception) {
                    src.setException(e)
                }
            }
            10 -> {
                val host = target as ItemCollector
                val path = argument as ItemPath
                val result = host.resolve(path)
                // Null results are dropped, so resolvedItems only gains non-null items.
                if (result != null) host.resolvedItems.add(result)
            }
            11 -> {
                val obj = target as UpdateReceiver
                val data = argument as UpdateArgs
                obj.applyUpdate(data.firstArg, data.secondArg)
            }
            12 -> {
                val obj = target as MessageStore
                val data = argument as QueuedMessage
                // The list is copied, extended and swapped in rather than changed in place, so a
                // holder of the previous list keeps an unchanged snapshot.
                val newList = java.util.LinkedList(obj.messages)
                newList.add(data)
                obj.messages = newList
                obj.messagesState.publish(obj.messages)
            }
            13 -> (target as StatefulRepository<Any?>).reduce(argument as Function1<StateStore.UpdateScope<Any?>, Unit>)
            14 -> {
                val repo = target as AgentRepositoryImpl
                val agent = argument as Agent
                // agent.id is parsed as a decimal long for the row; a non-numeric id throws
                // NumberFormatException out of run() and nothing is inserted.
                repo.database.agentDao().insert(
                    DbAgent(
                        java.lang.Long.parseLong(agent.id),
                        agent.name,
                        agent.model,
                        agent.servicedBy,
                    )
                )
            }
            15 -> {
                val repo = target as Repository
                val schedulingParams = argument as SchedulersProvider
                // An empty Resource is posted before the sign LiveData is observed.
                repo.postResult(Resource())
                val refreshedLiveData = repo.uploadSign()
                repo.uploadResult.observe(
                    refreshedLiveData,
                    ResourceObserver(repo, refreshedLiveData, schedulingParams, 0)
                )
            }
            else -> {
                // Reached for any caseIndex outside 1 to 15, including zero and negative values.
                val inAppShowNow = target as NotificationViewFetcher
                val sender = argument as InterceptionLoadFrame
                // A channel creation failure is logged and swallowed, so the index-17 dispatch
                // below still runs.
                try {
                    inAppShowNow.createNotificationChannel()
                } catch (e: Exception) {
                    AppLogger.error("Notification channel creation error", e)
                }
                inAppShowNow.executorProvider.executor().execute(
                    DispatchRunnable(17, inAppShowNow, sender)
                )
            }
        }
    }
}
