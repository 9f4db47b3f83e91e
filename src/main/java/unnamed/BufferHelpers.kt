/*
 * Groups static helpers for linked BufferChunk chains and for copying bytes into writers, plus
 * instance methods that scale a dimension, recognise JSON content types and project a type
 * parameter. The chain helpers follow each chunk's link until it is null. The write helpers either
 * check for room or request chunks, then copy, then advance or flush the writer.
 */
package unnamed

import io.ktor.http.ContentType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

class BufferHelpers : Scalable, ContentTypeMatcher {

    companion object {
        /**
         * INSTANCE and DEFAULT are two separately constructed objects, so they are not the same
         * reference.
         */
        @JvmField
        val INSTANCE = BufferHelpers()

        @JvmField
        val DEFAULT = BufferHelpers()

        @JvmStatic
        fun releaseChain(chain: BufferChunk?, pool: ChunkPool) {
            var current = chain
            while (current != null) {
                // The link is read before recycle, so the walk never touches a chunk after it has
                // gone back to the pool. A null chain does nothing.
                val next = current.nextChunk()
                current.recycle(pool)
                current = next
            }
        }

        @JvmStatic
        fun fillLegacy(writer: ByteWriter, minSize: Int) {
            // The target of this call is always null, so it fails before doing any work
            throw NullPointerException()
        }

        @JvmStatic
        fun writeBuffer(writer: ByteWriter, source: ByteBuffer) {
            val srcSize = source.remaining()
            val currentBuffer = writer.buffer
            val currentPos = writer.pos
            val available = writer.limit - currentPos
            // Room is checked before any copy, so on failure the writer is left unchanged. For
            // example, 10 bytes remaining against limit minus pos of 8 throws with the values 10
            // and 8.
            if (available < srcSize) {
                throw InsufficientSpaceException("buffer content", srcSize, available)
            }

            // For a writable heap buffer, bytes are copied from its array starting at arrayOffset
            // plus position. Its position is then moved to limit to mark them consumed, which put
            // does by itself in the other branch.
            if (source.hasArray() && !source.isReadOnly) {
                val array = source.array()
                val adjPos = source.arrayOffset() + source.position()
                val adjCapacity = source.remaining()
                val local = ByteBuffer.wrap(array, adjPos, adjCapacity).slice().order(ByteOrder.BIG_ENDIAN)
                BufferTransfer.copy(local, currentBuffer, 0, adjCapacity, currentPos)
                (source as Buffer).position(source.limit())
            } else {
                BitmapSizeKt.sliceOf(currentBuffer, currentPos, source.remaining()).put(source)
            }

            // srcSize is captured before copying, because both branches leave the source with
            // nothing remaining.
            writer.advance(srcSize)
        }

        @JvmStatic
        fun writeByteArray(writer: ByteSink, src: ByteArray, initialOffset: Int, count: Int) {
            var offset = initialOffset
            var remaining = count
            var chunk = BufferFactory.prepareWriteChunk(writer, 1, null)
            try {
                while (true) {
                    val chunkRemaining = chunk.limit - chunk.pos
                    // With count 10 and 4 bytes of room, 4 are copied and the next chunk receives
                    // the other 6. A count of 0 ends after one empty pass.
                    val toCopy = minOf(remaining, chunkRemaining)
                    ChunkCopier.copyFrom(chunk, src, offset, toCopy)
                    offset += toCopy
                    remaining -= toCopy
                    if (remaining <= 0) break
                    chunk = BufferFactory.prepareWriteChunk(writer, 1, chunk)
                }
            } finally {
                // The flush runs even if a copy or chunk request throws.
                writer.flush()
            }
        }

        @JvmStatic
        fun chainReadableSize(chunk: BufferChunk): Long =
            generateSequence(chunk) { it.next() }.fold(0L) { sum, c ->
                sum + (c.pos - c.start).toLong()
            }

        @JvmStatic
        fun findChainTail(chunk: BufferChunk): BufferChunk =
            generateSequence(chunk) { it.next() }.last()

        @JvmStatic
        fun resolveColor(target: HostView, resourceId: Int): Int =
            ColorResolver.getColor(target.context, resourceId)
    }

    override fun scale(q: Dimension, scaleFactor: Float): Any {
        val source = Dimensions.value(q)
        return source * scaleFactor
    }

    override fun isJson(contentType: ContentType): Boolean {
        // Fast-path for the canonical type
        if (contentType.match(ContentType.Application.Json)) return true
        // Parameters are dropped, so a type such as application/vnd.api+json with a charset
        // parameter still passes the endsWith check.
        val strippedContentType = if (contentType.parameters.isNotEmpty()) {
            ContentType(contentType.contentType, contentType.contentSubtype)
        } else {
            contentType
        }
        return strippedContentType.toString().startsWith("application/") &&
                strippedContentType.toString().endsWith("+json")
    }

    fun projectType(
        parameter: TypeParameter,
        typeAttr: TypeAttributes,
        typeParameterUpperBoundEraser: TypeEraser,
        erasedUpperBound: HostResult
    ): ProjectedType {
        // Only erasedUpperBound is used; the other arguments are not read.
        return TypeProjection(erasedUpperBound, Variance.OUT_VARIANCE)
    }

}
