/*
 * Item source that lists all items, looks one up by key, and refreshes.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface ItemSource extends SourceBase {

    @NotNull
    Collection<Item> getItems();

    public Item findItem(@NotNull ItemKey key);

    void refresh();

}
