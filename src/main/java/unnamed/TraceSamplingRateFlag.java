/*
 * Config entry whose flag name and remote key are both fixed constant strings.
 */
package unnamed;

public final class TraceSamplingRateFlag extends ConfigEntry {
   public static TraceSamplingRateFlag INSTANCE;

   @Override
   public String getFlagName() {
      return "fpr_vc_trace_sampling_rate";
   }

   @Override
   public String getRemoteKey() {
      return "com.google.firebase.perf.TraceSamplingRate";
   }
}
