package unnamed;

import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

/**
 * Declares bet-history access and two execute overloads; the second also takes a coroutine scope
 * and an image loader.
 */
public interface ScopedOperations {
    @NotNull
    BetHistory betHistory();

    Object execute(@NotNull SenderAction senderAction);

    Object execute(@NotNull CoroutineScope coroutineScope, @NotNull ImageLoaders.GlideImageLoader glideImageLoader, @NotNull SenderAction senderAction);
}
