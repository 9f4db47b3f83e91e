package unnamed

/** Keeps the ids of the stories given to the player and the size of their groups. */
interface StoriesIdsProvider {
    suspend fun setIds(ids: List<Int>, chunkSize: Int)
}
