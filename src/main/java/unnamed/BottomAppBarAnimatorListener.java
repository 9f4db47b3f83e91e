/*
 * Animator listener bound to an AnimatedBottomAppBar that clears one of the bar's fields when an
 * animation ends; its start callback does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedBottomAppBar bar;

    public BottomAppBarAnimatorListener(AnimatedBottomAppBar bottomAppBar) {
        super();
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimatedBottomAppBar bar = this.bar;
        // Animator also calls onAnimationEnd after a cancel, so the field is cleared on
        // cancellation too.
        bar.U3GxPJdMKUoB5bC9HFdU04y = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
