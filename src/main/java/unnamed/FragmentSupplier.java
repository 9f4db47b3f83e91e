/*
 * Zero-argument Kotlin function that returns the fragment it was built with on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends LambdaBase implements Function0 {

  public final Fragment fragment;

  public FragmentSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment;
  }
}
