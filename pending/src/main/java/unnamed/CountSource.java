package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CountSource {

    /**
     * Suspend-style: returns the count or a suspension marker, resuming through the continuation.
     */
    Object loadCount(String query, @NotNull Continuation3<? super Integer> continuation);

    @NotNull
    String formatLabel(int count);
}
