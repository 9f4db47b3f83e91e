/*
 * Wraps a Sink so that every write, flush and close runs between AsyncTimeout enter and exit
 * calls. A timeout that elapsed during a call becomes a timeout exception. Writes are split into
 * chunks of whole buffer segments of roughly 64 KiB, and the timeout applies to each chunk
 * separately.
 */
package unnamed

import java.io.IOException

class TimeoutSink(private val timeout: AsyncTimeout, private val sink: Sink) : Sink
{
    override fun write(source: Buffer, byteCount: Long)
    {
        // Rejects a negative byteCount or one larger than source.size.
        checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount

        while (remaining > 0L)
        {
            // Gather whole segments until at least 64 KiB or all remaining bytes are covered
            var toWrite = 0L
            var s = source.head!!

            // Example with 8192-byte segments and 100000 bytes remaining: after eight segments
            // toWrite reaches 65536 and the loop ends. With 10000 bytes remaining, the second
            // segment brings toWrite to 16384, which is capped to 10000.
            while (toWrite < 65536L)
            {
                toWrite += (s.limit - s.pos).toLong()

                if (toWrite >= remaining)
                {
                    toWrite = remaining
                    break
                }

                s = s.next!!
            }

            timeout.enter()

            try
            {
                try
                {
                    sink.write(source, toWrite)
                }
                catch (e: IOException)
                {
                    // exit() returning true means the timeout fired during the write, so the
                    // IOException is wrapped as its cause.
                    throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                }
            }
            catch (e: Throwable)
            {
                timeout.exit()
                throw e
            }

            // A write that completed still fails if the timeout elapsed while it ran.
            if (timeout.exit())
                throw timeout.newTimeoutException(null)

            // The wrapped sink consumed these bytes from the head of source, so the next pass
            // starts again from source.head.
            remaining -= toWrite
        }
    }

    override fun timeout(): Timeout = timeout

    override fun close()
    {
        // Uses the same enter/exit handling as each write chunk, but with no chunking.
        timeout.enter()

        try
        {
            try
            {
                sink.close()
            }
            catch (e: IOException)
            {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        }
        catch (e: Throwable)
        {
            timeout.exit()
            throw e
        }

        if (timeout.exit())
            throw timeout.newTimeoutException(null)
    }

    override fun flush()
    {
        timeout.enter()

        try
        {
            try
            {
                sink.flush()
            }
            catch (e: IOException)
            {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        }
        catch (e: Throwable)
        {
            timeout.exit()
            throw e
        }

        if (timeout.exit())
            throw timeout.newTimeoutException(null)
    }

    override fun toString(): String = "AsyncTimeout.sink($sink)"
}
