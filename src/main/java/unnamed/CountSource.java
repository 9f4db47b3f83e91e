/*
 * Contract for loading a count for a query and formatting it as a non-null label.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CountSource {

    int loadCount(String query);

    @NotNull
    String formatLabel(int count);
}
