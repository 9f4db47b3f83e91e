/*
 * Settings contract: fetchData follows Kotlin's suspend convention; the getters return unannotated
 * boxed or object values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface SettingsSource {

    Object fetchData(@NotNull Continuation<? super Unit> continuation);

    BetTimer getState();

    Double getThreshold();

    Boolean isEnabled();
}
