/*
 * Sets the preferred color space to null, leaving the choice to the decoder.
 */
package unnamed;

import android.graphics.BitmapFactory;

public final class BitmapOptionsUtils {

    public static void clearColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
}
