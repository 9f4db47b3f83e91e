/*
 * Bundles four unrelated callbacks into one class, and each casts the two constructor values to
 * its own types, so a mismatched pair throws ClassCastException. A chip selection sends the chosen
 * route text as a chat message, execute records dropped-event counts per source, a menu click
 * applies the option whose title matches, and then stores the outcome of a config fetch task.
 */
package unnamed

import android.view.MenuItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.ChipGroup
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.jivosite.sdk.model.pojo.message.ClientMessage
import com.jivosite.sdk.model.pojo.message.MessageSender
import java.util.Date
import java.util.UUID

// Serves several callbacks; each one reads the two captured values with its own types.
class ChatChipListener(val viewModel: Any?, val routes: Any?) :
    OptionsMenu.OnItemClickListener,
    Continuation<Any?, Any?>,
    GuardedSection.Body,
    ChoiceChipGroup.ppbK4BrIAH5RyipZ {
    override fun dyMQ8owH71Dpoe0vKYtO6K(group: ChipGroup, checkedIds: ArrayList<Int>) {
        val model = viewModel as AgentListViewModel
        val routeList = routes as List<*>
        // The first checked id is used directly as a list index, so checked ids [2] send
        // routeList[2]; an empty list throws.
        val index = checkedIds.first()
        val text = routeList[index] as String
        // The timestamp is in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
        val message = ClientMessage(
            UUID.randomUUID().toString(),
            System.currentTimeMillis() / 1000,
            "text/plain",
            text,
            MessageSender.Client
        )
        // With no agent, nothing is sent.
        model.chatController.agent?.send(message)
    }

    override fun execute(): Any? {
        val uploader = viewModel as EventUploader
        val droppedCounts = routes as Map<*, *>
        for (entry in droppedCounts.entries) {
            // Each count must be an Int and is widened to Long for the store.
            val count = (entry.value as Int).toLong()
            val reason = DroppedEvent.Reason.INVALID_PAYLOD
            val source = entry.key as String
            uploader.metricsStore.recordDroppedEvents(count, reason, source)
        }
        return null
    }

    override fun onMenuItemClick(item: MenuItem) {
        val options = viewModel as List<*>
        val screen = routes as SelectionScreen
        // Takes the first option with a matching title; no match leaves the screen unchanged.
        val selected = options.firstOrNull { (it as SelectionOption).title == item.title } as SelectionOption?
        if (selected != null) {
            (screen.presenter!! as SelectionPresenter).selectOption(selected)
            val binding = screen.bindingHolder.binding!!
            val title = selected.title
            // A null title clears the text.
            binding.selectedText.setText(title ?: "")
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val fetchHandler = viewModel as ConfigFetchHandler
        val fetchTime = routes as Date
        if (task.isSuccessful) {
            val metadata = fetchHandler.MqwX0SLVvm8YPvrFow6
            // Status -1 and the fetch time are written together under the metadata lock.
            synchronized(metadata.dyMQ8owH71Dpoe0vKYtO6K) {
                metadata.gjghIiNxpycqkM6zBLmw8F7DTrzdB.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception = task.exception
            // A failed task with no exception changes nothing.
            if (exception != null) {
                if (exception is ThrottledFetchException) {
                    fetchHandler.MqwX0SLVvm8YPvrFow6.ro544jKxqNZ()
                } else {
                    fetchHandler.MqwX0SLVvm8YPvrFow6.LzFFRwbXEhK3S8sD()
                }
            }
        }
        // Returns the task itself, so the continuation passes on its original result.
        return task
    }
}
