/*
 * Checks how StoriesProviderBase splits stories into groups of a chunk size and moves through
 * them, and how StoryViewHolder binds one story's title and subtitle. The player's id provider and
 * shown-stories use case do nothing, so only its in-memory state is tested.
 */
package unnamed

import android.view.LayoutInflater
import com.qexpress.tool.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stories player: stories in groups, next and previous through and across the groups; a story's page. */
@RunWith(RobolectricTestRunner::class)
class StoriesProviderTest {
    private val player = StoriesProviderBase(
        object : StoriesIdsProvider {
            override suspend fun setIds(ids: List<Int>, chunkSize: Int) {}
        },
        object : ShownStoriesUseCase {
            override suspend fun execute(update: GroupIndexUpdate) {}
        }
    )

    @Test
    fun nextAndPreviousMoveThroughGroupsOfChunkSize() {
        // Seven stories in chunks of three give groups of 3, 3 and 1.
        player.setStories(3, (1..7).map { Story(id = it) })
        assertEquals(listOf(3, 3, 1), player.groupStories.map { it.size })

        // From story 1, three steps forward pass stories 2 and 3 and land on story 4, the first
        // story of group 1.
        repeat(3) { player.nextStory() }
        assertEquals(1, player.groupIndex.value)
        assertEquals(4, player.currentStory.value.id)

        // The first story of a group goes back to the group before, where it was left
        player.previous()
        assertEquals(0, player.groupIndex.value)
        assertEquals(3, player.currentStory.value.id)

        // Past the last group the player ends
        player.seekToGroup(2)
        player.nextStory()
        // At the end the current story resets to an empty Story() and the groups are cleared.
        assertEquals(Story(), player.currentStory.value)
        assertEquals(emptyList<List<Story>>(), player.groupStories)
    }

    @Test
    fun aStoryShowsItsFormattedResourceElseItsTextElseNothing() {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(R.layout.item_story, null)
        val holder = StoryViewHolder(ItemStoryBinding.bind(view), object : StoryNavigationClickListener {})

        // titleRes is formatted with its titleArgs, each a string resource, here the app's name.
        holder.bind(Story(titleRes = R.string.app_running_in_foreground, titleArgs = listOf(R.string.app_name), subtitle = "Text"))
        assertEquals("Trading Robot is running", holder.binding.title.text.toString())
        assertEquals("Text", holder.binding.subtitle.text.toString())

        // A title given as text is shown as it stands; with no subtitle the subtitle's text is
        // empty.
        holder.bind(Story(title = "Next"))
        assertEquals("Next", holder.binding.title.text.toString())
        assertEquals("", holder.binding.subtitle.text.toString())
    }
}
