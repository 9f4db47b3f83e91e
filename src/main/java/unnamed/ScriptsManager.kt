package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/** Loads the scripts the app runs in its web pages, keeping each for later loads that ask for the kept copy. */
class ScriptsManager {
    private val scripts = ConcurrentHashMap<String, String>()

    suspend fun loadScript(url: String, cached: Boolean): String {
        if (cached) scripts[url]?.let { return it }
        return withContext(Dispatchers.IO) { URL(url).readText() }.also { scripts[url] = it }
    }
}
