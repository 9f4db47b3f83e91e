/*
 * Applies a key/value setting to a target chosen by an integer mode, which parseMode derives from
 * a case-insensitive name. Also gives a tagged view model a scope that is created once and then
 * reused.
 */
package unnamed

object AppConfigUtils : ConfigApplier {

    // Modes: 1 stores into the info's values, 2 into the context properties, 3 into the system properties.
    @JvmStatic
    fun parseMode(v: String?): Int =
            when {
                "SYSTEM".equals(v, true) -> 3
                "CONTEXT".equals(v, true) -> 2
                else -> 1
            }

    @JvmStatic
    fun applyConfig(info: ConfigInfo, key: String?, value: String?, mode: Int) {
        // 0 stands for a missing mode
        if (mode == 0) {
            // Mode 0 throws; any other number outside 1 to 3 matches no branch and changes
            // nothing.
            throw NullPointerException()
        }
        when (mode) {
            3 -> {
                try {
                    System.setProperty(key, value)
                } catch (e: SecurityException) {
                    info.logError("Failed to set system property [$key]", e)
                }
            }

            // Null keys or values are skipped, and the value is trimmed, so " on " is stored as
            // "on".
            1 -> if (key != null && value != null) info.apply { this.values.put(key, value.trim()) }
            2 -> {
                val c = info.config as PropertyContext
                // HOSTNAME in any case goes under the upper-case key, and only if that key has no
                // value yet.
                if ("HOSTNAME".equals(key, true)) {
                    if (c.propertyMap.get("HOSTNAME") == null) {
                        c.propertyMap.put("HOSTNAME", value)
                    }
                } else c.propertyMap.put(key, value)

                // Each mode 2 write builds a fresh updater over the context.
                c.updater = ConfigUpdater(c)
            }
        }
    }

    @JvmStatic
    fun TaggedViewModel.getViewModelScope(): TaskScope {
        val tags = bagOfTags
        val existing: Any? = if (tags == null) {
            null
        } else {
            // Reads the tag map under its lock; on a miss, a new scope is put only if absent.
            synchronized(tags) {
                bagOfTags!!.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
            }
        }
        val scope = existing as TaskScope?
        if (scope != null) return scope
        val context = JobFactory.supervisorJob().plus(MainDispatcherHolder.dispatcher.immediate())
        return putTagIfAbsent(ViewModelCoroutineScope(context),
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as TaskScope
    }
}
