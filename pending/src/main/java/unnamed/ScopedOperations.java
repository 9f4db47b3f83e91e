package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScopedOperations {
    @NotNull
    BetHistory betHistory();

    /**
     * Both overloads take the action; the second also takes a scope and image loader.
     */
    Object execute(@NotNull SenderAction senderAction);

    Object execute(@NotNull CoroutineScope2 coroutineScope, @NotNull ImageLoaders.GlideImageLoader glideImageLoader, @NotNull SenderAction senderAction);
}
