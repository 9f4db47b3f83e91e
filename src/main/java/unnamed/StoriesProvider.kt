package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The stories player: stories in groups, the current group and story, the current story's
 * progress (0 to 100) and a [timer] event once the player is done.
 */
interface StoriesProvider {
    val groupIndex: MutableStateFlow<Int>
    val currentStory: MutableStateFlow<Story>
    val storyIndex: MutableStateFlow<Int>
    val groupStories: List<List<Story>>
    val progress: MutableStateFlow<Float>
    val timer: MutableSharedFlow<Unit>

    fun start(scope: LifecycleCoroutineScope)

    fun setStories(chunkSize: Int, stories: List<Story>)

    fun seekToGroup(index: Int)

    fun previous()

    fun nextStory()

    fun pause()

    fun resume()

    fun cancel()
}
