/*
 * Stores a version as integers, with the first three read as major, minor and patch (-1 when
 * absent) and any further numbers kept as components. Equality and hashing use these derived
 * fields, and require the same runtime class. isAtLeast compares only major, minor and patch.
 */
package unnamed

public abstract class BinaryVersion(vararg val numbers: Int) {
    val major = numbers.getOrNull(0) ?: -1
    val minor = numbers.getOrNull(1) ?: -1
    val patch = numbers.getOrNull(2) ?: -1

    // Rest of components if more than 3.
    val components: List<Int> = if (numbers.size > 3)
        /**
         * More than 1024 numbers throws at construction, so no instance has that many.
         */
        if (numbers.size <= 1024)
            numbers.asList().subList(3, numbers.size).toList()
        else
            throw IllegalArgumentException(
                "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
            )
    else
        emptyList()

    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        // Example: 1.2.3 passes isAtLeast(1, 2, 3); 1.2 has patch -1, so it fails isAtLeast(1, 2,
        // 0).
        return this.patch >= patch
    }

    final override fun equals(other: Any?): Boolean =
        other != null && javaClass == other.javaClass &&
                major == (other as BinaryVersion).major && minor == other.minor &&
                patch == other.patch && components == other.components

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + components.hashCode()
        return result
    }

    final override fun toString(): String {
        // Stops at the first -1, so numbers 1, -1, 5 print as "1".
        val list = numbers.takeWhile { it != -1 }
        return if (list.isEmpty()) "unknown" else list.joinToString(".")
    }
}
