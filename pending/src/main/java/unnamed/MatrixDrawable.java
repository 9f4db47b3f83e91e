package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixDrawable extends DrawableContent {
    void draw(Canvas canvas, Matrix matrix, int alpha);

    /**
     * Results go into outBounds rather than being returned.
     */
    void computeBounds(RectF outBounds, Matrix matrix, boolean reuseCache);
}
