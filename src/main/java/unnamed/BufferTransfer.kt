package unnamed

import java.nio.ByteBuffer

object BufferTransfer {
    /** Copies [length] bytes of [source] from [sourceOffset] into [destination] at [destinationOffset]. */
    fun copy(source: ByteBuffer, destination: ByteBuffer, sourceOffset: Int, length: Int, destinationOffset: Int) {
        for (i in 0 until length) {
            destination.put(destinationOffset + i, source.get(sourceOffset + i))
        }
    }
}
