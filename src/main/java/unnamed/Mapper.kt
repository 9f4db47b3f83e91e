package unnamed

/**
 * Maps data of type T to data of type V that a fetcher takes (an image loader's mapper).
 */
interface Mapper<T : Any, V : Any>
