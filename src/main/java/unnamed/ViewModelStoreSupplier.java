/*
 * Zero-argument function that passes the lazy owner and a label to
 * BuilderUtilsKt.ownerViewModelStore on each call and returns the result.
 */
package unnamed;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends BaseLambda implements NoArgFunction {
  public final Lazy owner;

  public ViewModelStoreSupplier(Lazy owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    return BuilderUtilsKt.ownerViewModelStore(owner, "owner.viewModelStore");
  }
}
