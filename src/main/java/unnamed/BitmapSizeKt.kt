package unnamed

import java.nio.ByteBuffer

object BitmapSizeKt {
    /** The [length] bytes of [buffer] from [offset], as a buffer of their own. */
    fun sliceOf(buffer: ByteBuffer, offset: Int, length: Int): ByteBuffer =
        buffer.duplicate().apply {
            position(offset)
            limit(offset + length)
        }.slice()
}
