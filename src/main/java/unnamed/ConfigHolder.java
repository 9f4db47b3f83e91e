/*
 * Keeps a mutable flow built from an empty string and publishes a read-only StateFlow view of it
 * for observers.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.annotations.NotNull;

public abstract class ConfigHolder {
  @NotNull
  public final StateFlow state;
  @NotNull
  public final MutableStateFlow store = SentinelUtils.wrapNullable("");

  {
    // This block runs after store's initializer, so store already holds its flow when it is
    // wrapped here.
    this.state = FlowKt.asStateFlow(this.store);
  }
}
