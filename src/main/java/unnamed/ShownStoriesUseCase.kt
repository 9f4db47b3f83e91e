package unnamed

/** Records that the player moved to another group of stories. */
interface ShownStoriesUseCase {
    suspend fun execute(update: GroupIndexUpdate)
}
