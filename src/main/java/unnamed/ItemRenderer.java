/*
 * Declares view creation and payload binding for an ItemHolder, plus a shared DurationFactory
 * constant, DEFAULT_RENDERER.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemRenderer {

    @NotNull
    void getItemView(@NotNull ItemHolder holder);

    void bind(@NotNull ItemHolder holder, @NotNull List<Item> payloads);

    @NotNull
    DurationFactory DEFAULT_RENDERER= new DurationFactory();

}
