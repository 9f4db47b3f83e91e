/*
 * Names a configuration entry for the foreground trace event count. It gives both the short trace
 * key and the fully qualified name.
 */
package unnamed;

public final class ForegroundTraceCountMetric extends ConfigEntry
{
  public static ForegroundTraceCountMetric INSTANCE;

  @ Override public final String getTraceName()
  {
    return "fpr_rl_trace_event_count_fg";
  }

  @ Override public final String getQualifiedName()
  {
    return "com.google.firebase.perf.TraceEventCountForeground";
  }
}
