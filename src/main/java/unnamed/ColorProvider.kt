package unnamed

/** Gives one resolved colour. */
interface ColorProvider {
    val color: Int
}
