package unnamed

import java.nio.ByteBuffer

/**
 * Input read from a byte buffer.
 */
class ByteBufferInput(val buffer: ByteBuffer)
