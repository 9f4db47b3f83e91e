package unnamed

object StringUtils2 {
    /**
     * Appends [value] and [suffix] to [builder] and returns the whole text.
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
