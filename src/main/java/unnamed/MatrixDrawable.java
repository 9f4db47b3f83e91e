/*
 * Lottie content that draws onto a Canvas under a given Matrix and alpha, and writes its bounds
 * into a RectF supplied by the caller.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.animation.content.Content;

public interface MatrixDrawable extends Content {
    void draw(Canvas canvas, Matrix matrix, int alpha);

    void computeBounds(RectF outBounds, Matrix matrix, boolean reuseCache);
}
