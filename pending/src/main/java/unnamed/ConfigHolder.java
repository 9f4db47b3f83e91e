package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigHolder {
  @NotNull
  public final StateFlow state;
  @NotNull
  public final MutableStateFlow store = SentinelUtils.wrapNullable("");

  {
    // Read-only view of store, so any value written to store shows here.
    this.state = FlowKt.asStateFlow(this.store);
  }
}
