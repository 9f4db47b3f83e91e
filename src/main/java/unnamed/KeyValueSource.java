/*
 * Supplies keys and values as two separate lists of strings.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface KeyValueSource {
    @NotNull
    List<String> getKeys();

    @NotNull
    List<String> getValues();
}
