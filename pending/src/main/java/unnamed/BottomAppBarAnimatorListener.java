package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears the bar's U3GxPJdMKUoB5bC9HFdU04y when its animation finishes.
 */
public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        super();
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar bar = this.bar;
        bar.U3GxPJdMKUoB5bC9HFdU04y = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
