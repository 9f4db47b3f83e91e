/*
 * Saved-state provider bound to one activity: each saveState call first calls a method on that
 * activity, then returns a new Bundle with nothing put into it.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ActivitySavedStateProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
   public final androidx.appcompat.app.sYfDGurX8EY activity;

   public ActivitySavedStateProvider(androidx.appcompat.app.sYfDGurX8EY activity) {
      this.activity = activity;
   }

   @Override
   @NonNull
   public final Bundle saveState() {
      Bundle bundle = new Bundle();
      this.activity.W0GdTJIvixzhhS2f();
      return bundle;
   }
}
