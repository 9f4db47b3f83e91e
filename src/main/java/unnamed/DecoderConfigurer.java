/*
 * Applies a fixed allocator setting, value 1, to a given Android ImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class DecoderConfigurer {
    public static void configureSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }
}
