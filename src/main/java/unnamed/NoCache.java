/*
 * Stateless CachePolicy singleton; callers use INSTANCE rather than constructing it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NoCache extends CachePolicy {
    @NotNull
    public static final NoCache INSTANCE = new NoCache();
}
