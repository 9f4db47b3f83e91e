package unnamed

/** Takes one id out of the unsent ids, giving the rest as they are stored (comma-separated). */
object BalanceRemover {
    fun remove(ids: Set<String>, id: String): String = (ids - id).joinToString(",")
}
