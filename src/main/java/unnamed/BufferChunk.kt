package unnamed

/** A chunk of bytes to send. */
class BufferChunk(val bytes: ByteArray)
