/*
 * Holds one rollout assignment. The nested Builder collects the fields one by one, and build()
 * makes the value only once all four are given.
 */
package unnamed

/** A Remote Config rollout assignment of a Crashlytics report. */
data class RolloutAssignment(
    val parameterKey: String,
    val parameterValue: String,
    val rolloutVariant: RolloutVariant,
    val templateVersion: Long,
) {
    /** Collects the fields; bit 1 of [setFlags] marks [templateVersion] as set. */
    class Builder {
        var parameterKey: String? = null
        var parameterValue: String? = null
        var rolloutVariant: RolloutVariant? = null
        var templateVersion = 0L
        /**
         * templateVersion starts at 0, and that value cannot show whether it was set, so build()
         * also requires bit 1 here.
         */
        var setFlags: Byte = 0

        fun build(): RolloutAssignment {
            if (parameterKey == null || parameterValue == null || rolloutVariant == null || setFlags.toInt() and 1 == 0) {
                // Names every missing field. For example, with only parameterKey set the message
                // lists rolloutVariant, parameterValue and templateVersion.
                val sb = StringBuilder()
                if (rolloutVariant == null) sb.append(" rolloutVariant")
                if (parameterKey == null) sb.append(" parameterKey")
                if (parameterValue == null) sb.append(" parameterValue")
                if (setFlags.toInt() and 1 == 0) sb.append(" templateVersion")
                throw IllegalStateException("Missing required properties:$sb")
            }
            return RolloutAssignment(parameterKey!!, parameterValue!!, rolloutVariant!!, templateVersion)
        }
    }
}
