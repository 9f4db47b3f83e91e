package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetSlideListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animator) {
        Object v = animator.getAnimatedValue();
        // The cast assumes a float animator; int values throw ClassCastException.
        float offset = (Float) v;
        BottomSheetBehavior owner = this.behavior;
        SheetCallback callback = owner.b1E0585P3bMi4q19s;
        // With no callback set, the offset is dropped.
        if (callback != null) {
            callback.onSlide(offset);
        }
    }
}
