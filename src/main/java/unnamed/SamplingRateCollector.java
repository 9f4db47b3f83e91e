/*
 * Collects numeric values, and for each one cancels the holder's current job and launches a new
 * ValueUpdateBlock job carrying that value. Only the job for the latest value therefore stays
 * running.
 */
package unnamed;

public final class SamplingRateCollector<T> implements ValueCollector {
   public final JobOwner holder;

   public SamplingRateCollector(JobOwner holder) {
      this.holder = holder;
   }

   @Override
   public Object emit(Object value, Continuation3 continuation) {
      // The value must be a Number; fractions are dropped, so 2.7 becomes 2.
      long longValue = ((Number) value).longValue();
      JobOwner owner = this.holder;
      JobReference job = owner.job;
      // Cancel the previous job before a new one is started
      if (job != null) {
         job.cancel(null);
      }

      // The new job replaces the holder's reference, and the next emit is what cancels it.
      owner.job = CoroutineBuilders.launch(AppCoroutineScope.INSTANCE, null, null, new ValueUpdateBlock(longValue, owner, null), 3);
      return UnitValue.INSTANCE;
   }
}
