/*
 * Remote calls: register and update take a continuation argument and return Object in suspending
 * style, while fetch returns a Flow of strings for a given URL.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;

public interface RemoteDataSource {
    Object register(
            @NotNull String login,
            @NotNull String password,
            @NotNull RegisterContinuation continuation
    );

    Object update(
            @NotNull String token, 
            @NotNull UpdateContinuation request
    );

    @NotNull
    Flow<String> fetch(@NotNull String url);
}
