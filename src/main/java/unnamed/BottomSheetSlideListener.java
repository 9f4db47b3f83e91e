/*
 * Reports each frame of a float animation to the sheet behavior's slide callback, using the
 * animated value as the offset.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class BottomSheetSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideBottomSheetBehavior behavior;

    public BottomSheetSlideListener(SlideBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animator) {
        Object v = animator.getAnimatedValue();
        float offset = (Float) v;
        SlideBottomSheetBehavior owner = this.behavior;
        // Read on every frame, so setting or clearing the callback mid-animation applies at once;
        // null skips the report.
        SheetCallback callback = owner.b1E0585P3bMi4q19s;
        if (callback != null) {
            callback.onSlide(offset);
        }
    }
}
