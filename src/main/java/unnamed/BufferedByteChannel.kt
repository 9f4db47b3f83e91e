/*
 * Writes from sendAll and writeBytes append to one byte stream, and both receive calls hand back
 * everything buffered so far as one ReceivedPacket, emptying the buffer. The lock on this object
 * guards that stream and the closed state, and close only records its cause.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * An in-memory byte channel: what is written stays buffered until received; once closed it takes
 * no more bytes. Nothing here waits, so every call answers at once.
 */
class BufferedByteChannel(
    private val autoFlush: Boolean,
    private val chunkSize: Int,
    private val reservedSize: Int
) : CoroutineChannelLike {
    private val buffer = ByteArrayOutputStream(chunkSize)
    private var closed = false
    private var cause: Throwable? = null

    override fun getCloseCause(): Throwable? = cause

    @Synchronized
    override fun isEmpty(): Boolean = buffer.size() == 0

    @Synchronized
    override fun close(cause: Throwable?): Boolean {
        // A second close returns false and keeps the first cause.
        if (closed) return false
        closed = true
        this.cause = cause
        return true
    }

    /**
     * The timeout and completion are not used: the buffered bytes come back at once, as an empty
     * packet when nothing was written.
     */
    override fun receiveTimeout(timeoutMs: Long, completion: Continuation3<in ReceivedPacket>): Any = take()

    override fun receive(continuation: Continuation3<*>): Any = take()

    @Synchronized
    override fun size(): Int = buffer.size()

    override fun sendAll(chunk: BufferChunk, completion: Continuation3<in Int>): Any {
        write(chunk.bytes, 0, chunk.bytes.size)
        return chunk.bytes.size
    }

    override fun writeBytes(buffer: ByteArray, offset: Int, length: Int, continuation: ContinuationImpl): Any {
        write(buffer, offset, length)
        return Unit
    }

    @Synchronized
    private fun write(bytes: ByteArray, offset: Int, length: Int) {
        // Writing after close throws the recorded cause, or an IOException when close was given
        // none.
        if (closed) throw cause ?: IOException("Channel is closed")
        buffer.write(bytes, offset, length)
    }

    @Synchronized
    private fun take(): ReceivedPacket {
        // After a close without a cause, receives keep draining the buffer; a close with a cause
        // makes every later receive throw it.
        cause?.let { throw it }
        // The copy and the reset share one lock, so no write can land between them and be lost.
        return ReceivedPacket(buffer.toByteArray()).also { buffer.reset() }
    }
}
