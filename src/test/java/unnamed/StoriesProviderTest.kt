package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The stories player: stories in groups, next and previous through and across the groups. */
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
        player.setStories(3, (1..7).map { Story(id = it) })
        assertEquals(listOf(3, 3, 1), player.groupStories.map { it.size })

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
        assertEquals(Story(), player.currentStory.value)
        assertEquals(emptyList<List<Story>>(), player.groupStories)
    }
}
