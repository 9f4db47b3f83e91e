/*
 * Contract for writing a ByteBuffer in and reading one out, capped at maxSize.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public interface ByteBufferChannel {
    void write(@NotNull ByteBuffer src);

    @NotNull ByteBuffer read(int maxSize);
}
