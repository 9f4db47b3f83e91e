package unnamed;

import java.util.LinkedHashSet;

/**
 * The activity's lifecycle observers, over the registry they come from.
 */
public final class TimerFlow<E> extends LinkedHashSet<E> {
    public final ObserverRegistry registry;

    public TimerFlow(ObserverRegistry registry) {
        this.registry = registry;
    }
}
