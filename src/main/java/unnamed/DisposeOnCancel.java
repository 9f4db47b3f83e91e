/*
 * Cancellation handler that disposes its wrapped resource whenever cancellation is reported,
 * whatever the cause.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DisposeOnCancel extends CancellationHandler {
   @NotNull
   public final DisposableResource handle;

   public DisposeOnCancel(@NotNull DisposableResource handle) {
      this.handle = handle;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      this.handle.dispose();
   }

   /**
    * Function-style entry point: it casts the argument to Throwable, delegates to onCancellation
    * and returns the unit value.
    */
   @Override
   public final Object invoke(Object cause) {
      this.onCancellation((Throwable) cause);
      return UnitValue.INSTANCE;
   }

   @Override
   @NotNull
   public final String toString() {
      return "DisposeOnCancel[" + this.handle + ']';
   }
}
