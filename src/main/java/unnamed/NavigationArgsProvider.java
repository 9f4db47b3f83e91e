/*
 * Declares a TypeAttributes extension that also exposes non-null Args.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NavigationArgsProvider extends TypeAttributes {

    @NotNull
    Args getArgs();
}
