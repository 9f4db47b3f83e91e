package unnamed

import java.nio.ByteBuffer

/** Writes into a buffer from [pos] up to the buffer's limit. */
class ByteWriter(val buffer: ByteBuffer) {
    var pos: Int = 0

    val limit: Int get() = buffer.limit()

    fun advance(count: Int) {
        pos += count
    }
}
