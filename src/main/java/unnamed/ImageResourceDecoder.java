package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Decodes images from one kind of source.
 */
public interface ImageResourceDecoder {
    /**
     * Whether this decoder takes the source.
     */
    boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException;

    DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException;
}
