/*
 * Function1 callback that cancels the held continuation, stored as a Job2, on each call and
 * ignores the cause argument before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCanceller extends LambdaBase implements Function1 {
   public final Job2 job;

   public JobCanceller(CancellableContinuation cont) {
      super(1);
      this.job = cont;
   }

   @Override
   public final Object invoke(Object cause) {
      this.job.cancel();
      return Unit.INSTANCE;
   }
}
