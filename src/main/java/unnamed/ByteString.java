package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * An unchanging sequence of bytes.
 */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public int size() {
        return bytes.length;
    }

    /**
     * The bytes read as text in [charset].
     */
    public String toStringInternal(Charset charset) {
        return new String(bytes, charset);
    }

    /**
     * Whether the bytes are well-formed UTF-8.
     */
    public boolean isValidUtf8() {
        return Utf8.processor.vMfZwhIkxVODIH3o4CT(bytes, 0, bytes.length) == 0;
    }
}
