package unnamed

/** String entries stored under key names that share a prefix. */
interface DataStore2 {
    suspend fun clearData(key: String)

    suspend fun getValues(key: String): List<String>

    suspend fun getEntries(key: String): Map<String, String>

    suspend fun saveByKey(key: String, value: String)
}
