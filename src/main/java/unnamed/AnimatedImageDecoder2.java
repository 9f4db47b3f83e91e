/*
 * Declares an animated image decoder with access to its source data, frame stepping, frame and
 * loop counts, status, and clear and recycle operations.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public interface AnimatedImageDecoder2 {
    @NonNull ByteBuffer getData();

    void clear();

    void recycle();

    int getStatus();

    Bitmap getNextFrame();

    int getCurrentFrameIndex();

    int getLoopCount();

    int getFrameCount();

    interface FrameListener {
    }
}
