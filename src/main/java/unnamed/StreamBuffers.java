/*
 * Drains the stream in 16 KiB chunks into a growing array, then copies that array once into a
 * direct buffer of exactly its length.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Byte buffers from streams.
 */
public final class StreamBuffers {
    private StreamBuffers() {
    }

    /**
     * Reads [stream] to its end into a direct buffer, positioned at 0.
     */
    public static ByteBuffer fromStream(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 * 1024);
        byte[] chunk = new byte[16 * 1024];
        int read;
        while ((read = stream.read(chunk)) >= 0) {
            out.write(chunk, 0, read);
        }
        byte[] data = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length);
        buffer.put(data);
        // After put the position equals the length, for example 40000, so it is reset for readers.
        buffer.position(0);
        return buffer;
    }
}
