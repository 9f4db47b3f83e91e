package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Command
import com.qexpress.tool.R
import kotlin.math.max

/**
 * Command executor base on Fragment Back Stack. Basic processing for [BackTo] command is provided.
 */
open class BackStackCommandExecutor(val activity: FragmentActivity) :
    CommandExecutor {

    val containerId: Int = R.id.container
    val fragmentManager: FragmentManager = activity.supportFragmentManager
    val placeholderFragment = Fragment()
    val entries: ArrayList<CommandEntry> = arrayListOf()

    // Not supported by this base class
    open fun executeCommand(command: Command) {
        throw NullPointerException()
    }

    // ---------------------------------------------------------------------------------------------

    open fun applyCommand(command: BackTo) {
        // Finds the first entry named by the screen key. The result is null when the screen is
        // null or the key is absent.
        val filteredDataSet = command.screen?.let { screen -> screen.screenKey }
            ?.let { key -> entries.indexOfFirst { entry -> entry.name == key } }
            ?.takeIf { entryIndex -> entryIndex != -1 }
            ?.let { entryIndex -> entries.subList(entryIndex, entries.size) }
        if (filteredDataSet != null) {
            // Force back navigation to SELECTED fragment (by name)
            val targetFragment = filteredDataSet.first().toString()
            // Flag 0 pops everything above the named entry but keeps that entry.
            fragmentManager.popBackStack(targetFragment, 0)
            // Clear all forward entries
            filteredDataSet.clear()
        } else {
            // Throws if a screen missing from the back stack is not a root screen
            command.screen as RootScreen?
            entries.clear()
            // Pop the whole back stack
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    // ---------------------------------------------------------------------------------------------

    final override fun execute(commands: Array<Command>) {
        // Apply pending transactions first
        fragmentManager.executePendingTransactions()

        // Rebuild the entries list from the current back stack
        entries.clear()
        // Entries are rebuilt in back stack order, with index 0 the oldest.
        repeat(fragmentManager.backStackEntryCount) { entryIndex ->
            val entryName = fragmentManager.getBackStackEntryAt(entryIndex).name!!
            // Drops the leading type marker, e.g. "+Home" gives "Home". max keeps the count from
            // going negative.
            val key = entryName.takeLast(max(entryName.length - 1, 0))
            // A leading '+' means ADD. Any other first character means REPLACE.
            val entryType = if (entryName.first() == '+') CommandEntry.EntryType.ADD else CommandEntry.EntryType.REPLACE
            entries.add(CommandEntry(key, entryType))
        }

        commands.forEach { command ->
            try {
                // Commands run in array order, and the first failure stops the rest.
                executeCommand(command)
            } catch (error: RuntimeException) {
                throw error
            }
        }
    }
}
