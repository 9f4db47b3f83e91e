/*
 * Drives a story viewer that splits stories into fixed-size groups and advances through them on a
 * timer. setStories builds the groups and resets the cursors, and start stores the lifecycle scope
 * and starts the ticker. Navigation calls move the per-group index or the group cursor. launchLoad
 * then republishes currentStory and restarts the progress count from 0. When the last story of the
 * last group finishes, cancel clears all state and emits on timer.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StoriesProviderBase(
    private val storiesIdsProvider: StoriesIdsProvider,
    private val shownStoriesUseCase: ShownStoriesUseCase
) : StoriesProvider {

    /**
     * Holds only the latest progress ticker, because each launchLoad cancels it before replacing
     * it.
     */
    private var job: Job? = null
    /**
     * Stays null until start runs, so a launchLoad call before then starts no ticker.
     */
    private var scope: CoroutineScope? = null

    private val groups = MutableStateFlow(listOf<StoryGroup>())
    private val currentGroup = MutableStateFlow(StoryGroup(list = listOf()))

    private val groupCursor = MutableStateFlow(0)
    /**
     * Exposes the same flow as groupCursor, so reads through either name see one value.
     */
    override val groupIndex = groupCursor

    override val currentStory = MutableStateFlow(Story())
    private val pageIndex = MutableStateFlow(0)
    override val storyIndex = pageIndex
    override val groupStories: List<List<Story>>
        get() = groups.value.map {
            it.list
        }.toList()

    override val progress = MutableStateFlow(0f)
    override val timer = MutableSharedFlow<Unit>()

    private val paused = MutableStateFlow(false)

    override fun start(scope: LifecycleCoroutineScope) {
        job?.cancel()
        this.scope = scope
        launchLoad()
    }

    /**
     * Splits the stories into chunks of chunkSize. For example, 7 stories with size 3 give groups
     * of 3, 3 and 1. The first group's stored index then picks which story is shown.
     */
    override fun setStories(
        chunkSize: Int,
        stories: List<Story>
    ) = stories
        .chunked(
            size = chunkSize
        )
        .also {
            // Passes the ids of all chunks, flattened back into their original order, together
            // with the chunk size.
            GlobalScope.launch {
                storiesIdsProvider.setIds(
                    it.flatten().map { story -> story.id },
                    chunkSize
                )
            }
        }.map {
            StoryGroup(
                list = it
            )
        }
        .let {
            groups.value = it
            groupCursor.value = 0
            currentGroup.value = groups.value[groupIndex.value]
            updateCurrent()
            progress.value = 0f
        }

    /**
     * Moves one group at a time, so every step runs launchLoad, and forward steps also report the
     * new cursor through advanceGroup.
     */
    override fun seekToGroup(index: Int) {
        while (index != groupIndex.value) {
            if (index > groupIndex.value) {
                moveNext()
            } else {
                previousGroup()
            }
        }
    }

    override fun previous() {
        if (
            currentGroup.value.list.indexOf(currentStory.value) == 0 // current story is first in group of stories
        ) previousGroup()
        else currentGroup.value.index-- // move visual index back
            .also { launchLoad() } // show previous in group
    }

    fun advanceGroup(announcement: Int) {
        // The compare-and-set loop retries until the shift is applied to a cursor that nothing
        // else changed in between.
        do {
            val oldState = groupCursor.value
            val newState = oldState + announcement
        } while (!groupCursor.compareAndSet(oldState, newState))
        GlobalScope.launch {
            shownStoriesUseCase.execute(
                GroupIndexUpdate(
                    this@StoriesProviderBase,
                    groupCursor.value
                )
            )
        }
        currentGroup.value = groups.value[groupIndex.value]
    }

    override fun nextStory() {
        // On the group's last story this moves to the next group instead of indexing past the end
        // of the list.
        when (storyIndex.value) {
            // current screen in group is last
            currentGroup.value.list.lastIndex -> moveNext()

            else -> currentGroup.value.index++ // move visual index forward
                .also { launchLoad() } // show next in group
        }
    }

    fun updateCurrent() {
        pageIndex.value = currentGroup.value.index // update screen position
        currentStory.value = currentGroup.value.list[storyIndex.value] // give story info
    }

    fun moveNext() {
        if (groupIndex.value == groupStories.lastIndex) { // current group is last
            cancel()
        } else {
            advanceGroup(+1)
            launchLoad()
        }
    }

    fun previousGroup() {
        // On the first group the cursor stays where it is, and the current story just restarts.
        if (groups.value.indexOf(currentGroup.value) != 0) advanceGroup(-1)
        launchLoad()
    }

    override fun pause() {
        paused.value = true
    }

    override fun resume() {
        paused.value = false
    }

    fun launchLoad() {
        updateCurrent()
        progress.value = 0f
        job?.cancel()
        // The ticker adds 1 every 50 ms while not paused, so a story lasts 100 ticks, about 5
        // seconds. At 100, moveNext launches a replacement ticker, which cancels this one.
        job = scope?.launch(Dispatchers.IO) {
            while (
                isActive
            ) {
                when {
                    progress.value >= 100f -> moveNext()
                    paused.value -> continue
                    else -> progress.value++
                }
                delay(50L)
            }
        }
        // Clears any pause so that the newly shown story starts counting.
        resume()
    }

    /**
     * Reached from moveNext on the last group. timer emits only after all state has been cleared.
     */
    override fun cancel() {
        job?.cancel()
        groups.value = listOf()
        currentGroup.value = StoryGroup(list = listOf())
        currentStory.value = Story()
        progress.value = 0f
        scope?.launch {
            timer.emit(Unit)
        }
    }
}
