package unnamed

/** The charset report texts are decoded with. */
object TextCharsets {
    @JvmField
    val DEFAULT = Charsets.UTF_8

    /** The charset encoded session events are written in. */
    @JvmField
    val DEFAULT_CHARSET = Charsets.UTF_8
}
