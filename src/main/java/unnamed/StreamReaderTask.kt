/*
 * One-shot task that hands a stream to the connection's listener. If the listener throws
 * IOException, the failure is logged and the stream is closed with PROTOCOL_ERROR.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.concurrent.Task as NamedRunnable
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Stream

class StreamReaderTask(name: String, val connection: Http2Connection, val stream: Http2Stream) : NamedRunnable(name, true) {
    override fun runOnce(): Long {
        try {
            connection.listener.onStream(stream)
        } catch (ioe: IOException) {
            Platform.instance.log(4, "Http2Connection.Listener failure for ${connection.connectionName}", ioe)
            // An IOException from close is ignored.
            try {
                stream.close(ErrorCode.PROTOCOL_ERROR, ioe)
            } catch (ignored: IOException) {
            }
        }
        // Returning -1 tells the task queue not to reschedule this task.
        return -1L
    }
}
