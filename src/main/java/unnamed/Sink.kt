package unnamed

import java.io.Closeable
import java.io.Flushable

/**
 * Receives bytes from buffers.
 */
interface Sink : Closeable, Flushable {
    /**
     * Takes [byteCount] bytes from the start of [source].
     */
    fun write(source: Buffer, byteCount: Long)

    override fun flush()

    fun timeout(): Timeout

    override fun close()
}
