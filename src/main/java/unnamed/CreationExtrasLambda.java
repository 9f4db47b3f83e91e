/*
 * Supplies view-model creation extras on demand: it resolves an owner from the held Lazy and
 * returns that owner's default extras. When the owner has no default factory, or its extras are
 * null, it returns CreationExtras.Empty instead.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
   public final Lazy lazy;

   public CreationExtrasLambda(Lazy lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = ViewModelOwners.getOwner(this.lazy);
      // Only owners that also implement HasDefaultViewModelProviderFactory can supply defaults;
      // any other owner gets the empty fallback.
      boolean hasDefaults = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
      if (hasDefaults) {
         factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      CreationExtras result;
      // The fallback makes the result non-null on every path.
      if (extras == null) {
         result = CreationExtras.Empty.INSTANCE;
      } else {
         result = extras;
      }

      return result;
   }
}
