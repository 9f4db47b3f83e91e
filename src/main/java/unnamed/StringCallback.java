/*
 * Callback that receives one non-null String on each onValue call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringCallback {
    void onValue(@NotNull String value);
}
