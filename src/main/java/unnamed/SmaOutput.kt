/*
 * Holds two DoubleArray buffers of the same length, fast and slow, as a BetAction.Buffers, with
 * equality, hashing and printing based on array contents.
 */
package unnamed

class SmaOutput (val arraySize: Int) : BetAction.Buffers{
    /**
     * Both arrays start zero-filled with arraySize slots; a negative arraySize throws at
     * construction.
     */
    val fastOutput = DoubleArray(arraySize)
    val slowOutput = DoubleArray(arraySize)

    // Equality compares the array contents only; arraySize is not part of it.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and subclass instances, so equality stays symmetric.
        if (javaClass != other?.javaClass) return false
        other as SmaOutput
        if (!slowOutput.contentEquals(other.slowOutput)) return false
        if (!fastOutput.contentEquals(other.fastOutput)) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only the two arrays' contents, leaving out arraySize just as equals does.
        var result = slowOutput.contentHashCode()
        result = 31 * result + fastOutput.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "SmaOutput(arraySize=$arraySize, slowOutput=${slowOutput.contentToString()}, fastOutput=${fastOutput.contentToString()})"
    }
}
