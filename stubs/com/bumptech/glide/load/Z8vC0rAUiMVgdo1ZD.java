// Stand-in for Glide's ImageHeaderParserUtils (Glide is not served by the registries): asks each
// parser in turn for an image's type, the first that knows it answers.
package com.bumptech.glide.load;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Z8vC0rAUiMVgdo1ZD {
    /** How far a stream is read ahead for its header; it is reset after each parser. */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private Z8vC0rAUiMVgdo1ZD() {
    }

    /** The type of the image in [buffer]; the buffer's position is kept. */
    public static ImageHeaderParser.ImageType vMfZwhIkxVODIH3o4CT(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (ImageHeaderParser parser : parsers) {
            int position = buffer.position();
            try {
                ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(position);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The type of the image [is] holds; the stream is reset after each parser. Glide borrows the
     * read-ahead buffer from [pool]; here the stream is buffered when it cannot mark.
     */
    public static ImageHeaderParser.ImageType dyMQ8owH71Dpoe0vKYtO6K(Object pool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new BufferedInputStream(is);
        }
        is.mark(MARK_READ_LIMIT);
        for (ImageHeaderParser parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
