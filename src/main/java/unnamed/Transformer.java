/*
 * Single-method contract that turns a TransformInput into a BaseBindingDialogFragment.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Transformer {
   @NotNull
   BaseBindingDialogFragment transform(@NotNull TransformInput input);
}
