/*
 * Wraps a fragment as a zero-argument function whose invoke returns that same fragment on every
 * call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier2 extends LambdaBase implements Function0 {
   public final Fragment fragment;

   public FragmentSupplier2(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
