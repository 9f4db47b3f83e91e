package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SettingsSource {

    Object fetchData(@NotNull Continuation3<? super Unit> continuation);

    BetTimer getState();

    /**
     * Boxed Double and Boolean returns must be null-checked before unboxing.
     */
    Double getThreshold();

    Boolean isEnabled();
}
