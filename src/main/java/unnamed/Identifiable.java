package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Object with a mutable string id that can be matched against another id and that exposes item
 * state.
 */
public interface Identifiable {
    @NotNull
    String getId();

    @NotNull
    StateLiveData<Item> getStateFlow();

    boolean matchesId(@NotNull String str);

    void setId(@NotNull String str);
}
