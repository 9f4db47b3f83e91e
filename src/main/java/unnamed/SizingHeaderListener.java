package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

import androidx.annotation.NonNull;

/**
 * Sizes an image once its header is read: an image of known size is scaled, keeping its aspect
 * ratio, so that it covers the requested width and height; a width or height of 0 or less keeps
 * the image's own size.
 */
public final class SizingHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public SizingHeaderListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info, @NonNull ImageDecoder.Source source) {
        Size size = info.getSize();
        if (width <= 0 || height <= 0 || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return;
        }
        float scale = Math.max((float) width / size.getWidth(), (float) height / size.getHeight());
        decoder.setTargetSize(Math.round(size.getWidth() * scale), Math.round(size.getHeight() * scale));
    }
}
