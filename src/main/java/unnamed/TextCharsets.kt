package unnamed

/** The charset report texts are decoded with. */
object TextCharsets {
    @JvmField
    val DEFAULT = Charsets.UTF_8
}
