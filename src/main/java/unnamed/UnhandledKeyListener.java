/*
 * Adapts a view's unhandled-key callback to an owner callback. The view and event are ignored, and
 * the owner's handle result decides whether the key counts as consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
   public final UnhandledKeyDispatcher.Callback owner;

   public UnhandledKeyListener(UnhandledKeyDispatcher.Callback owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
      return this.owner.handle();
   }
}
