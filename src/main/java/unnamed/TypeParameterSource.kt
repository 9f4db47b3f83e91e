package unnamed

/** A Java type parameter: its name and declared upper bounds. */
interface TypeParameterSource {
    val name: String

    fun getUpperBounds(): List<JavaBound>
}
