/*
 * Acts as a zero-argument function that passes the target's indicator to the owner's callback and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredInvoker extends Lambda implements Function0 {
  public final InvokeOwner owner;

  public final IndicatorWithParams target;

  public DeferredInvoker(InvokeOwner owner, IndicatorWithParams target) {
    super(0);
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // The indicator is read when invoke runs, not at construction, so later changes on target are
    // picked up.
    this.owner.callback.invoke(this.target.getIndicator());
    return Unit.INSTANCE;
  }
}
