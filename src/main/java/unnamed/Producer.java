/*
 * Single-method source that returns a FaqItemsFlow on each produce() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Producer {
    @NotNull FaqItemsFlow produce();
}
