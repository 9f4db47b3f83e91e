/*
 * Reacts to an animator ending by running the AnimationHost's finish step and then notifying each
 * registered end listener. Listeners are skipped when the host has no listener list or is marked
 * canceled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   public final AnimationHost host;

   public AnimationEndListener(AnimationHost host) {
      this.host = host;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      // The finish step runs before any listener is notified, so listeners see the host after it
      // has finished.
      AnimationHost.finishAnimation(this.host);
      ArrayList listeners = this.host.listeners;
      if (listeners != null && !this.host.canceled) {
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            ((AnimationEvents.Listener)iterator.next()).onAnimationEnd(this.host);
         }
      }

   }
}
